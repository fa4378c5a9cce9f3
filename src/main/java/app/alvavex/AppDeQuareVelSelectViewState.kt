package app.alvavex

import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.split.select.model.SplitTimesModel
import app.enums2.SplitTimesMapper
import model.AppDeQuareVelSelectModel

/**
 * 分割・リボ払い選択画面のUI状態
 *
 * @property appDeQuareVelSelectModel 利用可能金額の情報
 * @property desiredChangeAmount 変更希望金額
 * @property splitTimesModel 支払い回数モデル
 * @property paymentMethodModel 支払い方法
 * @property isLoading ローディング表示中か否か
 * @property isVisibleError エラー表示中か否か
 * @property isIdle アイドル状態か否か
 * @property isAmountExceeded 入力金額が上限超過しているか否か
 * @property isAmountAcceptable 入力金額が受付可能か否か
 * @property isConfirmEnabled 確認遷移が可能か否か
 *
 */
data class AppDeQuareVelSelectViewState(
    val appDeQuareVelSelectModel: AppDeQuareVelSelectModel? = null,
    val desiredChangeAmount: Int? = null,
    val splitTimesModel: SplitTimesModel? = null,
    val paymentMethodModel: PaymentMethodModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
) {
    /**
     * アイドル状態か否か
     */
    val isIdle: Boolean get() = !isLoading && !isVisibleError

    /**
     * 入力金額が上限超過しているか否か
     */
    val isAmountExceeded: Boolean
        get() = desiredChangeAmount != null && desiredChangeAmount * 10_000 > (appDeQuareVelSelectModel?.amount ?: 0)

    /**
     * 入力金額が受付可能か否か
     */
    val isAmountAcceptable: Boolean get() = (desiredChangeAmount != null && desiredChangeAmount == 0) || !isAmountExceeded

    /**
     * 確認遷移が可能か否か
     */
    val isConfirmEnabled: Boolean
        get() {
            // A missing or zero amount never enables confirmation, even though zero counts as
            // acceptable in isAmountAcceptable.
            if (desiredChangeAmount == null || desiredChangeAmount == 0 || isAmountExceeded) return false
            // The when is exhaustive over the nullable enum, so a new payment method must be
            // handled here.
            return when (paymentMethodModel) {
                // Split payments need a split-times model that maps to a confirm value; revolving
                // needs nothing more.
                null -> false
                // 分割払い
                PaymentMethodModel.SPLIT -> splitTimesModel?.let(SplitTimesMapper::toTorriVoTimesModel) != null
                // リボ払い
                PaymentMethodModel.REVO -> true
            }
        }
}
