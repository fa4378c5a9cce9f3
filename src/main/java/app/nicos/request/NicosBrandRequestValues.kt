/*
 * Builds a kotlinx.serialization enum serializer for NicosBrand2 over all its entries under a
 * fixed serial name, using the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nicos.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

@OptIn(InternalSerializationApi::class)
object NicosBrandRequestValues : () -> KSerializer<NicosBrand2> {
    override fun invoke(): KSerializer<NicosBrand2> {
        return createSimpleEnumSerializer("mufg.nicos.multiplatform.api.request.NicosBrandRequest", NicosBrand2.entries.toTypedArray())
    }
}
