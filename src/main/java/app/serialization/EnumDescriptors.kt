/*
 * Calls kotlinx.serialization's internal createSimpleEnumSerializer, which is why visibility
 * checks are suppressed and InternalSerializationApi is opted into.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Builds the serializer of an enum that is written by its constant names under serialName.
 */
object EnumDescriptors {
    /**
     * The order of values sets each constant's element index in the descriptor.
     */
    @OptIn(InternalSerializationApi::class)
    fun <T : Enum<T>> createEnumSerializer(serialName: String, values: Array<T>): KSerializer<T> =
        createSimpleEnumSerializer(serialName, values)
}
