/*
 * Immutable screen state whose derived values are plain properties computed at construction from
 * the five stored fields, so every copy, including the symeVo overload, recomputes them.
 */
package app.symevo

import app.enums2.SplitTimesMapper
import app.split.list.SymeVoModel
import jp.branovo.cr.common.ui.DetailsSortMenu
import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import jp.branovo.cr.split.select.model.SplitTimesModel

data class SymeVoViewState(
    val symeVoModel: SymeVoModel? = null,
    val splitTimesModel: SplitTimesModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val currentSortMenu: DetailsSortMenu? = null,
) {
    /**
     * The default state is loading, so it is not idle.
     */
    val isIdle = !isLoading && !isVisibleError

    /** 選択中の明細があり、回数情報を取得済み */
    val canConfirm: Boolean =
        symeVoModel?.details?.any { it.isSelected } == true && splitTimesModel != null

    /** 選択中の最初の明細 */
    val selectedDetail: TorriVoDetailsModel? =
        symeVoModel
            ?.details
            ?.firstOrNull { it.isSelected }
            ?.let {
                // Only the first selected detail is carried over, even when several are selected.
                TorriVoDetailsModel(
                    dateOfUse = it.dateOfUse,
                    price = it.price,
                    claim = it.claim,
                    key = it.key,
                )
            }

    /** splitTimesModel があれば ConfirmTimes に変換、なければ null */
    val confirmTimes: TorriVoTimesModel? =
        splitTimesModel?.let(SplitTimesMapper::toTorriVoTimesModel)

    /** 選択中の明細の金額が 200 万未満か（未選択は 0 とみなす） */
    val isPriceUnderLimit: Boolean =
        (selectedDetail?.price ?: 0) < 2_000_000

    /**
     * With times loaded, a selected price of 1,999,999 allows going next while 2,000,000 does not;
     * no selection fails canConfirm.
     */
    val canGoNext: Boolean =
        canConfirm && isPriceUnderLimit

    /** The loaded model under the name the list's click handler reads and replaces. */
    val symeVo: SymeVoModel? get() = symeVoModel
    /**
     * Replaces only the model and keeps the other fields.
     */
    fun copy(symeVo: SymeVoModel?) = copy(symeVoModel = symeVo)
}
