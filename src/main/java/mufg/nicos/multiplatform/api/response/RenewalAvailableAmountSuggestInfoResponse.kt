/*
 * Holds a suggestion's text, URL and type, read and written by kotlinx.serialization; all three
 * are required.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.RenewalAvailableAmountSuggestInfoType

@Serializable
data class RenewalAvailableAmountSuggestInfoResponse(
    val text: String,
    val url: String,
    val type: RenewalAvailableAmountSuggestInfoType
)
