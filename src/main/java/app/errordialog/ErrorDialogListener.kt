/*
 * Fun interface, so a lambda taking a nullable AuthBottomSheetDialogData converts to it;
 * implementations must cope with the null case.
 */
package app.errordialog

import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData

/**
 * Answer to the authentication error's dialog: run when its result arrives, with the bottom sheet
 * data the dialog hands back (null when it has none).
 */
fun interface ErrorDialogListener {
    fun onDialogData(data: AuthBottomSheetDialogData?)
}
