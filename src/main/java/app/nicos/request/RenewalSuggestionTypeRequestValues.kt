@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nicos.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Enum serializer provider for RenewalSuggestionType; keep the serial name unchanged to
 * stay compatible with existing encoded data.
 */
@OptIn(InternalSerializationApi::class)
object RenewalSuggestionTypeRequestValues : () -> KSerializer<RenewalSuggestionType> {
    override fun invoke(): KSerializer<RenewalSuggestionType> {
        return createSimpleEnumSerializer("mufg.nicos.multiplatform.api.request.RenewalSuggestionTypeRequest", RenewalSuggestionType.entries.toTypedArray())
    }
}
