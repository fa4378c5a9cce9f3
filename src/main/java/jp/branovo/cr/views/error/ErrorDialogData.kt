/*
 * Carries an error dialog's message, button labels and optional extras as a Parcelable value, so
 * that it can travel through bundles and navigation arguments.
 */
package jp.branovo.cr.views.error

import android.os.Parcelable
import androidx.annotation.Keep
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData
import kotlinx.parcelize.Parcelize

/**
 * The label Int fields hold string resource IDs, and a null leaves the consumer to choose a
 * default or to omit the item.
 */
@Keep
@Parcelize
data class ErrorDialogData(
    val message: String,
    val positiveLabel: Int? = null,
    val negativeLabel: Int? = null,
    val cancelable: Boolean = true,
    val browserLink: String? = null,
    val errorAuthenticationId: String? = null,
    val numberOfBackScreen: Int? = null,
    val browserText: String? = null,
    val bottomSheetDialogData: AuthBottomSheetDialogData? = null,
    val title: Int? = null,
    val content: Int? = null,
    val presetContentRes: Int? = null
) : Parcelable
