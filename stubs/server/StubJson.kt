// Part of the stand-in for the card company's API server (see StubServer.kt): the server's state as
// plain mutable maps and lists read from stub-data.json, and the sessions that login hands out.
package stubserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

typealias Obj = MutableMap<String, Any?>

/** A login's session values: the bearer token that later calls carry, and its refresh token. */
class StubSession(val accessToken: String, val refreshToken: String, val member: Obj)

fun fromJson(element: JsonElement): Any? = when (element) {
    is JsonNull -> null
    is JsonObject -> element.mapValuesTo(linkedMapOf()) { fromJson(it.value) }
    is JsonArray -> element.mapTo(mutableListOf()) { fromJson(it) }
    is JsonPrimitive -> if (element.isString) element.content
        else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull
}

fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is Map<*, *> -> JsonObject(value.entries.associate { it.key as String to toJson(it.value) })
    is List<*> -> JsonArray(value.map { toJson(it) })
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    else -> JsonPrimitive(value.toString())
}

fun Obj.str(key: String): String = this[key] as String
fun Obj.strOrNull(key: String): String? = this[key] as String?
fun Obj.long(key: String): Long = (this[key] as Number?)?.toLong() ?: 0L
fun Obj.double(key: String): Double = (this[key] as Number?)?.toDouble() ?: 0.0
fun Obj.bool(key: String): Boolean = this[key] as Boolean? ?: false

@Suppress("UNCHECKED_CAST")
fun Obj.obj(key: String): Obj = this[key] as Obj

@Suppress("UNCHECKED_CAST")
fun Obj.objOrNull(key: String): Obj? = this[key] as Obj?

@Suppress("UNCHECKED_CAST")
fun Obj.list(key: String): MutableList<Obj> = this.getOrPut(key) { mutableListOf<Obj>() } as MutableList<Obj>

@Suppress("UNCHECKED_CAST")
fun Obj.strings(key: String): MutableList<String> = this.getOrPut(key) { mutableListOf<String>() } as MutableList<String>
