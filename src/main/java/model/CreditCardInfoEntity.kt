/*
 * Credit figures for one card, keyed by cardId, with an update stamp.
 */
package model

/**
 * Every amount is a nullable Long, so a missing figure stays distinct from zero.
 */
data class CreditCardInfoEntity(
    val updatedAt: String,
    val cardId: String,
    val creditCardLimit: Long?,
    val spentAmountAll: Long?,
    val availableAmountAll: Long?,
    val availableAmountCashing: Long?,
    val availableAmountSplit: Long?,
    val availableAmountLoan: Long?,
)
