package flow.collectors

import app.error2.ErrorEntity
import jp.branovo.cr.core.utils.handleApiError

/**
 * The settings screen's error router (stayLoginStateCoroutine): the error kinds sorted as
 * handleApiError sorts them, with the handlers in the order the screen passes them. Every other
 * kind gets the dialog with the error's browser link.
 */
internal fun ErrorEntity.setupErrorHandler(
    onRequireUpdate: () -> Unit,
    onUnauthorized: () -> Unit,
    onMaintenance: () -> Unit,
    onNetworkError: () -> Unit,
    setErrorLinkListenerWithDialog: (String?, Int?) -> Unit,
) = handleApiError(
    onUnauthorized = onUnauthorized,
    onRequireUpdate = onRequireUpdate,
    onMaintenance = onMaintenance,
    onNetworkError = onNetworkError,
    onOther = { setErrorLinkListenerWithDialog(browserLink, numberOfBackScreen) },
)
