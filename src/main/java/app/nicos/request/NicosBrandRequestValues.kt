@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nicos.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Enum serializer provider; the serial name string must stay as given for encoded data to match.
 */
object NicosBrandRequestValues : () -> KSerializer<NicosBrandRequest> {
    override fun invoke(): KSerializer<NicosBrandRequest> {
        return createSimpleEnumSerializer("mufg.nicos.multiplatform.api.request.NicosBrandRequest", NicosBrandRequest.entries.toTypedArray())
    }
}
