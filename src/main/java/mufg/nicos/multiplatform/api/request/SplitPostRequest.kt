/*
 * Serializable POST body pairing a RenewalRevoRequest detail with a count, which is encoded
 * through CountSerializer rather than RenewalSplitCount's own serializer.
 */
package mufg.nicos.multiplatform.api.request

import app.nicos.request.CountSerializer
import app.nicos.request.RenewalSplitCount
import kotlinx.serialization.Serializable

@Serializable
data class SplitPostRequest(
    val detail: RenewalRevoRequest,
    @Serializable(with = CountSerializer::class)
    val count: RenewalSplitCount,
)
