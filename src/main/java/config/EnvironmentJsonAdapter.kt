/*
 * Lets Gson read and write ServerEnvironment through each constant's value string instead of its
 * enum name.
 */
package config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes a ServerEnvironment as the string the server expects ("TEST", "PRODUCTION") and reads it
 * back from that string.
 */
object EnvironmentJsonAdapter : JsonSerializer<ServerEnvironment>, JsonDeserializer<ServerEnvironment> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ServerEnvironment {
        // A missing element or a JSON null is read as a null value instead of throwing here.
        val value = json?.takeIf { !it.isJsonNull }?.asString
        // Matching uses == on strings, so it is exact and case-sensitive; any string that no
        // constant matches raises JsonParseException naming that string.
        return ServerEnvironment.values().find { it.value == value }
            ?: throw JsonParseException("invalid ServerEnvironment value($value).")
    }

    /**
     * A null environment is written as JSON null, not omitted.
     */
    override fun serialize(
        src: ServerEnvironment?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = src?.let { JsonPrimitive(it.value) } ?: JsonNull.INSTANCE
}
