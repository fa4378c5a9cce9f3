/*
 * Holds one shared Gson with adapters for the server environment, visibility and three enums, and
 * uses it for strict decoding. decodeAllKeysRequired first parses the text into the requested
 * type. It then serializes the expected sample to a tree and has checkRequiredKeys confirm that
 * every key of that tree appears in the text. For primitive keys the value must also be of the
 * same kind, and nested objects are checked recursively.
 */
package app.model4

import app.cache.DestinationCompanion
import app.cache.Visibility
import app.model3.BaasAccountKind
import app.model3.BaasKouzaKind
import app.model3.FillInResultCode
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import config.EnvironmentJsonAdapter
import config.ServerEnvironment

object JsonSupport {

    private fun createGson() = GsonBuilder()
            .registerTypeAdapter(ServerEnvironment::class.java, EnvironmentJsonAdapter)
            .registerTypeAdapter(Visibility::class.java, DestinationCompanion)
            .registerTypeAdapter(BaasAccountKind::class.java, EnumAdapter(BaasAccountKind.values()))
            .registerTypeAdapter(BaasKouzaKind::class.java, EnumAdapter(BaasKouzaKind.values()))
            .registerTypeAdapter(FillInResultCode::class.java, EnumAdapter(FillInResultCode.values()))
            .create()

    /**
     * The synchronized lazy delegate builds the Gson once on first use, so every caller shares one
     * instance.
     */
    val JSON: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createGson() }

    fun checkRequiredKeys(expected: JsonObject, obj: JsonObject) {
        expected.keySet().forEach { k ->
            if (!obj.has(k)) {
                throw JsonSyntaxException("missing required field '$k'")
            }
            try {
                val v = obj[k]
                val e = expected[k]
                // Primitive keys must match in kind (boolean, number or string). A non-primitive
                // actual value makes asJsonPrimitive throw IllegalStateException, which the catch
                // below turns into a field error; expected arrays get no check beyond the key
                // being present.
                if (e.isJsonPrimitive) {
                    val p = v.asJsonPrimitive
                    val ep = e.asJsonPrimitive
                    if ((p.isBoolean && ep.isBoolean) ||
                            (p.isNumber && ep.isNumber) ||
                            (p.isString && ep.isString)) {
                        // ok, do nothing.
                    } else {
                        throw JsonSyntaxException("invalid type value for field '$k'", null)
                    }
                } else if (e.isJsonObject) {
                    checkRequiredKeys(obj = v.asJsonObject, expected = e.asJsonObject)
                }
            } catch (e: IllegalStateException) {
               throw JsonSyntaxException("invalid type value for field '$k'", e)
            }
        }
    }

    inline fun <reified T> decodeAllKeysRequired(json: String, expected: T): T {
        val result = runCatching {
            // The anonymous TypeToken subclass keeps the full reified type of T, so generic types
            // decode with their type arguments.
            val value = JSON.fromJson<T>(json, object : TypeToken<T>() {}.type)
            val jsonObject = JSON.fromJson(json, JsonObject::class.java)
            val expectedObject = JSON.toJsonTree(expected).asJsonObject
            checkRequiredKeys(expected = expectedObject, obj = jsonObject)
            value
        }
        // JsonParseException 以外の失敗は JsonParseException に置き換えて投げる
        return result.getOrElse {
            // JsonSyntaxException from checkRequiredKeys is a JsonParseException, so it passes
            // through with its field message intact.
            throw if (it is JsonParseException) it else JsonParseException("invalid state")
        }
    }
}
