/*
 * Parcelable screen state held by stateHolder; it starts with isLoading true, so uiState shows
 * Idle until the first load finishes.
 */
package app.cashing.confirm

import android.os.Parcelable
import jp.branovo.cr.cashing.select.model.CashingSelectModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OblaLorViewState(
    val cashingSelectConfirmModel: CashingSelectModel? = null,
    val requestAmount: Int? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val isApplyCashingCompleted: Boolean = false,
    val isVisibleContent: Boolean = true
) : Parcelable
