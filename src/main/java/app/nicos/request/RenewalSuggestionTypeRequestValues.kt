@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nicos.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Enum serializer provider for RenewalSuggestionTypeRequest; keep the serial name unchanged to
 * stay compatible with existing encoded data.
 */
object RenewalSuggestionTypeRequestValues : () -> KSerializer<RenewalSuggestionTypeRequest> {
    override fun invoke(): KSerializer<RenewalSuggestionTypeRequest> {
        return createSimpleEnumSerializer("mufg.nicos.multiplatform.api.request.RenewalSuggestionTypeRequest", RenewalSuggestionTypeRequest.entries.toTypedArray())
    }
}
