package errorhandler

import androidx.fragment.app.Fragment
import app.errordialog.ErrorDialogTags
import dialog.setupErrorDialog

/**
 * The screen's answers to its error dialogs, one per tag of [tag] in its order: the unauthorized,
 * require-update and maintenance dialogs answer their positive button, the other errors' dialog
 * any result (dialog.setupErrorDialog).
 */
fun Fragment.registerErrorHandlers(
    tag: ErrorDialogTags,
    onRetryUnauthorized: () -> Unit,
    onContactCS: () -> Unit,
    onRetryMaintenance: () -> Unit,
    onDismiss: () -> Unit,
) = setupErrorDialog(
    tag,
    onUnauthorized = { onRetryUnauthorized() },
    onRequireUpdate = { onContactCS() },
    onMaintenance = { onRetryMaintenance() },
    onOther = { onDismiss() },
)
