/*
 * Converts enum constants to and from JSON by a string value. serialize casts a non-null constant
 * to PageType and writes its value, or writes JSON null. deserialize reads the element as a string
 * and looks it up through find in the array given at construction.
 */
package app.model4

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EnumAdapter(private val allValues: Array<out Enum<*>>) :
        JsonSerializer<Enum<*>>, JsonDeserializer<Enum<*>> {

    override fun serialize(src: Enum<*>?, typeOfSrc: Type, context: JsonSerializationContext) =
            src?.let {
                JsonPrimitive((it as PageType).value)
            } ?: JsonNull.INSTANCE

    override fun deserialize(element: JsonElement?, type: Type, context: JsonDeserializationContext): Enum<*> {
        val intValue = if (element != null && !element.isJsonNull) {
            element.asString
        } else {
            null
        }
        return find(intValue)
    }

    fun find(value: String?): Enum<*> {
        // Returns the first constant whose value equals the string. With no match, it throws
        // JsonParseException naming the class of the array's first constant.
        return allValues.firstOrNull { (it as PageType).value == value } ?: throw JsonParseException(
            "invalid ${allValues.first().javaClass.simpleName} value(${value}).")
    }
}
