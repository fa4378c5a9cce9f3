package app.reflect.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Type information about a value.
 *
 * @property type The class of the type.
 * @property reifiedType The Java type, including generic arguments.
 * @property kotlinType The Kotlin type, if known; null by default.
 */
data class TypeInfo(
    val type: KClass<*>,
    val reifiedType: Type,
    val kotlinType: KType? = null
)
