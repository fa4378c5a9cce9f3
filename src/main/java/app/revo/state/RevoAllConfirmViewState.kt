/*
 * Holds the confirm screen's parcelable UI state, whose defaults describe the first load: loading,
 * content visible, no model and no error.
 */
package app.revo.state

import android.os.Parcelable
import jp.branovo.cr.revo.all.confirm.model.RevoAllConfirmModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevoAllConfirmViewState(
    val revoAllConfirmModel: RevoAllConfirmModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val isExecuteRevoAllCompleted: Boolean = false,
    val isVisibleContent: Boolean = true,
) : Parcelable
