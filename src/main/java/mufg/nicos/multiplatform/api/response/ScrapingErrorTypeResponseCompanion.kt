package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.KSerializer
import app.api.descriptors.ScrapingErrorType

/**
 * The result is star-projected, so callers must cast it to ScrapingErrorType's serializer.
 */
class `ScrapingErrorTypeResponse$Companion` {
    // The serializer is created lazily and cached in a shared holder
    fun serializer(): KSerializer<*> = kotlinx.serialization.serializer<ScrapingErrorType>()
}
