/*
 * Returns the single CountSerializer object to callers that expect a serializer factory function.
 */
package app.nicos.request

import kotlinx.serialization.KSerializer

object CountSerializerProvider : () -> KSerializer<RenewalSplitCount> {
    override fun invoke(): KSerializer<RenewalSplitCount> {
        return CountSerializer
    }
}
