/*
 * Parcelable screen state that the ViewModel stores in a SavedStateHandle; its defaults describe
 * the start of a load, loading with content visible.
 */
package app.loan.select

import android.os.Parcelable
import jp.branovo.cr.loan.select.confirm.model.BriroNixConfirmModel
import kotlinx.parcelize.Parcelize
import app.error2.ErrorEntity

@Parcelize
data class BriroNixConfirmViewState(
    val briroNixConfirmModel: BriroNixConfirmModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val isExecuteBriroNixCompleted: Boolean = false,
    val isVisibleContent: Boolean = true,
    val error: ErrorEntity? = null
) : Parcelable
