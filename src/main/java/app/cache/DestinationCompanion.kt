/*
 * Translates Visibility constants to and from JSON for Gson: serialize writes a constant's value
 * as a primitive, or JsonNull for a null input, and deserialize reads the element as a string and
 * resolves it through find.
 */
package app.cache

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal object DestinationCompanion : JsonSerializer<Visibility>, JsonDeserializer<Visibility> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Visibility {
        // A missing or JSON-null element yields null, which find then rejects unless some
        // constant's value is itself null.
        val show = (json?.takeIf { !it.isJsonNull }?.asString)
        return find(show)
    }

    override fun serialize(
        show: Visibility?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return show?.let {
            JsonPrimitive(it.value)
        } ?: JsonNull.INSTANCE
    }

    fun find(show: String?): Visibility =
        Visibility.values().find { it.value == show }
            ?: throw JsonParseException("invalid SHOW_FLG value($show).")
}
