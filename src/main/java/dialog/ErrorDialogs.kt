/*
 * Connects screens to a shared error dialog through the navigation graph and fragment results.
 * errorDialogAction sorts an ErrorEntity into a dialog type that carries the tag, and
 * showErrorDialog navigates to it. The dialog later sends a result bundle under that same tag, and
 * setupErrorDialog and setDialogPositiveListener register listeners under those tags to read the
 * button id and extras. The tag is the only link between showing a dialog and listening for it, so
 * both sides must use the same string.
 */
package dialog

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.error2.ErrorEntity
import app.error2.Forbidden
import app.error2.Unauthorized
import app.error2.Unavailable
import app.error3.ErrorCode
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.ErrorDialogListener
import app.errordialog.ErrorDialogTags
import app.errordialog.NavigationListener
import app.holders2.ActionGlobalErrorDialog
import androidx.core.os.BundleCompat
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData
import jp.branovo.cr.core.parcelable.MaintenanceLinks
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogFragment
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Listens for the results that [ErrorDialogFragment] sends under the screen's [tags] and runs the
 * answer given for each kind of error. A tag left null, or an answer left null, is not listened
 * for. The dialogs that need a callback (unauthorized, require update, maintenance, point
 * inquiry, withdrawal, gift maintenance) answer only to their positive button; the other errors'
 * dialog answers to any result, handing on its browser link only when the positive button opened
 * it, and the authentication error's dialog hands on its bottom sheet data.
 */
fun Fragment.setupErrorDialog(
    tags: ErrorDialogTags,
    onUnauthorized: CardSelectListener? = null,
    onRequireUpdate: ActionSink? = null,
    onMaintenance: ClickListener? = null,
    onPointInquiry: ActionSink? = null,
    onWithdrawal: ActionSink? = null,
    onGiftMaintenance: ActionSink? = null,
    onOther: NavigationListener? = null,
    onAuthError: ErrorDialogListener? = null,
) {
    // The fragment result API keeps one listener per key, so registering again under a tag
    // replaces the earlier listener.
    fun listen(tag: String?, answer: (android.os.Bundle) -> Unit) {
        if (tag == null) return
        setFragmentResultListener(tag) { _, bundle -> answer(bundle) }
    }

    // A bundle with no button id reads as 0, which is not BUTTON_POSITIVE (-1), so it counts as
    // not positive.
    fun positive(bundle: android.os.Bundle) =
        bundle.getInt(ErrorDialogFragment.BUNDLE_KEY_BUTTON_ID) == DialogInterface.BUTTON_POSITIVE

    onUnauthorized?.let { answer -> listen(tags.unauthorized) { if (positive(it)) answer.onAction() } }
    onRequireUpdate?.let { answer -> listen(tags.requireUpdate) { if (positive(it)) answer.onAction() } }
    onMaintenance?.let { answer ->
        listen(tags.maintenance) {
            // The link is handed on as read and is null when the bundle lacks it.
            if (positive(it)) answer.onLink(it.getString(ErrorDialogFragment.BUNDLE_KEY_MAINTENANCE_LINK))
        }
    }
    onPointInquiry?.let { answer -> listen(tags.pointInquiry) { if (positive(it)) answer.onAction() } }
    onWithdrawal?.let { answer -> listen(tags.withdrawal) { if (positive(it)) answer.onAction() } }
    onGiftMaintenance?.let { answer -> listen(tags.giftMaintenance) { if (positive(it)) answer.onAction() } }
    onOther?.let { answer ->
        listen(tags.other) {
            // Runs on every result, so a negative answer still calls onLink, with null.
            answer.onLink(if (positive(it)) it.getString(ErrorDialogFragment.BUNDLE_KEY_BROWSER_LINK) else null)
        }
    }
    onAuthError?.let { answer ->
        listen(tags.authError) {
            // Runs on any result; the data is null when the bundle lacks it.
            answer.onDialogData(
                BundleCompat.getParcelable(
                    it, ErrorDialogFragment.BUNDLE_KEY_BOTTOM_SHEET_DATA, AuthBottomSheetDialogData::class.java
                )
            )
        }
    }
}

/**
 * Shows the error dialog for [error], answering under [tag]: the dialog's kind follows the
 * error's kind as ErrorEntity.handleApiError sorts them (401 unauthorized, 403 require update,
 * 503 maintenance with its links, withdrawal after 14 months, everything else "other").
 * The unauthorized and require-update dialogs cannot be cancelled.
 */
fun Fragment.showErrorDialog(error: ErrorEntity, tag: String) = findNavController().showErrorDialog(error, tag)

/** The same dialog, through a NavController that a navigator holds. */
fun NavController.showErrorDialog(error: ErrorEntity, tag: String) = navigate(errorDialogAction(error, tag))

/** The global action that shows [error]'s dialog under [tag]. */
fun errorDialogAction(error: ErrorEntity, tag: String): ActionGlobalErrorDialog {
    // The first matching branch wins. An Unauthorized or Forbidden error never reaches the
    // withdrawal check, even with that error code, and an Unavailable error without maintenance
    // links falls through to the later branches.
    val type = when {
        error is Unauthorized -> ErrorDialogType.NeedCallBack.Unauthorized(
            tag, ErrorDialogData(message = error.message, cancelable = false)
        )
        error is Forbidden -> ErrorDialogType.NeedCallBack.RequireUpdate(
            tag, ErrorDialogData(message = error.message, cancelable = false)
        )
        error is Unavailable && error.maintenanceLinks != null -> {
            val links = error.maintenanceLinks!!
            // The links are copied field by field into the MaintenanceLinks parcelable that the
            // dialog type carries.
            ErrorDialogType.NeedCallBack.Maintenance(
                tag,
                ErrorDialogData(message = error.message),
                MaintenanceLinks(dc = links.dc, mufg = links.mufg, nicos = links.nicos),
            )
        }
        // Matched by error code rather than by class, so any error that carries this code and fits
        // no earlier branch gets the withdrawal dialog, along with its authentication id.
        error.errorType == ErrorCode.WITHDRAWAL_14_MONTHS_PASSED_ERROR -> ErrorDialogType.NeedCallBack.Withdrawal(
            tag, ErrorDialogData(message = error.message, errorAuthenticationId = error.errorAuthenticationId)
        )
        else -> ErrorDialogType.Other(
            tag,
            ErrorDialogData(
                message = error.message,
                browserLink = error.browserLink,
                numberOfBackScreen = error.numberOfBackScreen,
            )
        )
    }
    // The action carries the type, and with it the tag, to the dialog destination.
    return ActionGlobalErrorDialog(type)
}

/** Runs [onPositive] when a dialog shown under one of [tags] answers with its positive button. */
fun Fragment.setDialogPositiveListener(tags: List<String>, onPositive: () -> Unit) = tags.forEach { tag ->
    setFragmentResultListener(tag) { _, bundle ->
        if (bundle.getInt(ErrorDialogFragment.BUNDLE_KEY_BUTTON_ID) == DialogInterface.BUTTON_POSITIVE) onPositive()
    }
}
