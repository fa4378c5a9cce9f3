package lanrotro.select

import android.os.Parcelable
import jp.branovo.cr.lanrotro.select.model.LanroTroSelectModel
import kotlinx.parcelize.Parcelize

/**
 * カードローンセレクト機能のViewStateです。
 */
@Parcelize
data class LanroTroSelectViewState(
    val lanroTroSelectModel: LanroTroSelectModel? = null,
    val requestAmount: Int? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false
) : Parcelable {

    /**
     * カードロー利用可否の判定です。
     */
    val isLoanUnavailable = lanroTroSelectModel?.remainingLoan == null ||
        lanroTroSelectModel.availableLoan == null ||
        (lanroTroSelectModel.availableLoan ?: 0) == 0

    /**
     * 利用可能なカードローン枠を超過チェックの判定です。
     */
    val isRequestOverLimit = requestAmount != null &&
        requestAmount * 10000 > (lanroTroSelectModel?.remainingLoan ?: 0)

    /**
     * 申込額が0、または利用可能かつ枠内であるかの判定です。
     */
    val isConfirmDisabled = (requestAmount == 0 || (!isLoanUnavailable && !isRequestOverLimit))

    /**
     * 申込額が1以上で、かつ上記の判定を満たすかの判定です。
     */
    val isConfirmEnabled = requestAmount != null && requestAmount > 0 && isConfirmDisabled

    /**
     * 読み込み中でもエラーでもない状態の判定です
     */
    val isIdle = !isLoading && !isVisibleError
}
