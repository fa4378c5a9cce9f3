/*
 * Registers error-dialog answers through setupErrorDialog from the views error package, supplying
 * only the require-update and maintenance answers. Each answer receives a button id and forwards
 * it to that dialog's left or right callback.
 */
package dialog

import androidx.fragment.app.Fragment
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.views.error.ButtonId
import jp.branovo.cr.views.error.setupErrorDialog

/**
 * Listens for the two-button error dialogs under the screen's [tags]: the system maintenance
 * dialog (tags.maintenance) and the release-required dialog (tags.requireUpdate). The left button
 * is the dialog's negative button, the right one its positive button.
 */
fun Fragment.registerDialogCallbacks(
    tags: ErrorDialogTags,
    onLeftSystemMaintenanceClick: () -> Unit,
    onRightSystemMaintenanceClick: () -> Unit,
    onLeftTimeOutReleaseRequired: () -> Unit,
    onRightTimeOutReleaseRequired: () -> Unit,
) {
    setupErrorDialog(
        tags = tags,
        onRequireUpdate = { button ->
            when (button) {
                // Negative goes to the left callback and positive to the right one; any other
                // button id does nothing.
                ButtonId.NEGATIVE_BUTTON -> onLeftTimeOutReleaseRequired()
                ButtonId.POSITIVE_BUTTON -> onRightTimeOutReleaseRequired()
                else -> Unit
            }
        },
        onMaintenance = { button ->
            when (button) {
                // The same mapping for the maintenance dialog.
                ButtonId.NEGATIVE_BUTTON -> onLeftSystemMaintenanceClick()
                ButtonId.POSITIVE_BUTTON -> onRightSystemMaintenanceClick()
                else -> Unit
            }
        },
    )
}
