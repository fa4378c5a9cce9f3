package mufg.nicos.multiplatform.api.request

import app.nicos.request.NicosBrand2
import kotlinx.serialization.KSerializer

/**
 * Uses NicosBrand2's own serializer, so brands encode the same as elsewhere.
 */
class `NicosBrandRequest$Companion` {
    // Cached enum serializer of the brand type
    fun serializer(): KSerializer<NicosBrand2> = NicosBrand2.serializer()
}
