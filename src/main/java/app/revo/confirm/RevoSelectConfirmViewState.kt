package app.revo.confirm

import android.os.Parcelable
import app.error2.ErrorEntity
import jp.branovo.cr.revo.select.confirm.model.RevoSelectConfirmModel
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the whole state can be stored in the saved state handle; the defaults give the
 * state before any data arrives.
 */
@Parcelize
internal data class RevoSelectConfirmViewState(
    val revoSelectConfirmModel: RevoSelectConfirmModel? = null,
    val revoSelectSelectDetailsModel: RevoSelectSelectDetailsModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val isExecuteRevoSelectCompleted: Boolean = false,
    val isVisibleContent: Boolean = true,
    // The error of the last failed load, change or logout, which the confirm screen shows.
    val errorEntity: ErrorEntity? = null,
) : Parcelable
