/*
 * Adds the loading, error and close calls of the gift screens to Navigator, so one object given to
 * their view models can both move between screens and report request outcomes.
 */
package navigation

import app.navigation.Navigator
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * The navigator that the gift screens' view models are given (exchange info, confirm, history,
 * lineup, exchanged detail); their callbacks cast the view model's navigator to it. dismiss()
 * hides the loading dialog, dismiss(type) and showError(type) open the error dialog of that kind,
 * close() leaves the screen.
 */
interface GiftDetailDismisser : Navigator {
    fun dismiss()

    fun dismiss(type: ErrorDialogType)

    fun showError(type: ErrorDialogType)

    fun close()

    fun dismissLoading()
}
