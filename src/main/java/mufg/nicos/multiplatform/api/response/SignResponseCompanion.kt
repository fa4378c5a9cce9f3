package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.KSerializer
import app.api.descriptors.Sign

/**
 * The result is star-projected, so callers must cast it to Sign's serializer.
 */
class `SignResponse$Companion` {
    // The serializer is created lazily and cached in a shared holder
    fun serializer(): KSerializer<*> = kotlinx.serialization.serializer<Sign>()
}
