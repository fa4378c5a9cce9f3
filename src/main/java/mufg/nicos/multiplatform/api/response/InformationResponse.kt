/*
 * Decodes a notice; measureId and contentsId are read from snake_case keys, nullable fields become
 * null when absent, and targetCardIdList has no default, so it must be present.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InformationResponse(
    val title: String,
    val content: String,
    val deliveredAt: String,
    val isImportant: Boolean,
    @SerialName("measure_id") val measureId: String? = null,
    @SerialName("contents_id") val contentsId: String? = null,
    val targetCardIdList: List<String>,
    val transitionInfo: RenewalV3TransitionInfoResponse? = null,
)
