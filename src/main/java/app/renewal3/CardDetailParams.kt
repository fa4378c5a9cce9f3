/*
 * Bundles five string fields for a card detail fetch; toString prints them under the label
 * Parameters instead of the class name.
 */
package app.renewal3

import app.core.UseCaseParameters

/**
 * Parameters for [CardDetailUseCase].
 */
data class CardDetailParams(
    val cardId: String,
    val yearMonth: String,
    val pageNo: String,
    val userNameInfo: String,
    val paymentTypeInfo: String,
) : UseCaseParameters() {
    override fun toString(): String =
        "Parameters(cardId=$cardId, yearMonth=$yearMonth, pageNo=$pageNo, " +
            "userNameInfo=$userNameInfo, paymentTypeInfo=$paymentTypeInfo)"
}
