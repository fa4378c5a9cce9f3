/*
 * Serializable year-month strings: a list plus separate unconfirmed and confirmed entries.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * None of the three fields has a default, so each is required when decoding.
 */
@Serializable
data class RenewalYearMonthInfoResponse(
    val yearMonthList: List<String>,

    val unConfirmedYearMonth: String,

    val confirmedYearMonth: String,
)
