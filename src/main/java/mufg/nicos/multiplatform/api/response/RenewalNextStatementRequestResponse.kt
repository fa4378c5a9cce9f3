package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * What the next statement page request sends back: the values that the next-statement call
 * takes as pageNo, userNameInfo and paymentTypeInfo.
 */
@Serializable
data class RenewalNextStatementRequestResponse(
    val paymentTypeInfo: String,
    val pageNo: String,
    val userNameInfo: String,
)
