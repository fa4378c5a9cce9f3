package app.benefit

import renewal.RenewalV3AvailableAmountEntity

/**
 * 利用可能額のモデル
 *
 * @property availableCredit クレジット枠
 * @property remainingCredit クレジット枠残高
 * @property availableCashing キャッシング枠
 * @property remainingCashing キャッシング枠残高
 * @property availableRevo リボ枠
 * @property remainingRevo リボ枠残高
 * @property availableLoan カードローン枠 (利用可能融資額)
 * @property usedLoan カードローン枠 (現在のご利用額)
 * @property remainingLoan カードローン枠 (ご利用可能枠)
 * @property isVisibleLimitUpLink 利用可能額更新ボタン表示フラグ
 * @property isVisibleLoanSuggestButton カードローンの提案ボタン表示フラグ
 * @property updateAt 更新日時
 * @property availableCreditRate クレジット枠利用率
 * @property availableLoanRate カードローン枠利用率
 * @property availableCashingRate キャッシング枠利用率
 */
data class AvailableAmountModel(
    val availableCredit: Long? = null,
    val remainingCredit: Long? = null,
    val availableCashing: Long? = null,
    val remainingCashing: Long? = null,
    val availableRevo: Long? = null,
    val remainingRevo: Long? = null,
    val availableLoan: Long? = null,
    val usedLoan: Long? = null,
    val remainingLoan: Long? = null,
    val isVisibleLimitUpLink: Boolean,
    val isVisibleLoanSuggestButton: Boolean,
    val updateAt: String,
    val availableCreditRate: Float? = null,
    val availableLoanRate: Float? = null,
    val availableCashingRate: Float? = null
) {

    /**
     * Every amount and rate is nullable, so a missing value stays null rather than becoming zero;
     * only the two flags and updateAt are always present.
     */
    companion object {
        /** The home dashboard's available amount, from the V3 entity's amounts, flags and update time. */
        fun fromEntity(entity: RenewalV3AvailableAmountEntity): AvailableAmountModel = AvailableAmountModel(
            availableCredit = entity.availableCredit,
            remainingCredit = entity.remainingCredit,
            availableCashing = entity.availableCashing,
            remainingCashing = entity.remainingCashing,
            availableRevo = entity.availableRevo,
            remainingRevo = entity.remainingRevo,
            availableLoan = entity.availableLoan,
            usedLoan = entity.usedLoan,
            remainingLoan = entity.remainingLoan,
            isVisibleLimitUpLink = entity.isVisibleLimitUpLink,
            isVisibleLoanSuggestButton = entity.isVisibleLoanSuggestButton,
            updateAt = entity.updatedAt,
        )
    }
}
