/*
 * Declares the three error outcomes that a view model can report. The implementer decides how each
 * one is shown and handles any screen change it needs.
 */
package app.ui.state

import jp.branovo.cr.views.error.ErrorDialogType

/**
 * What a view model's navigator does when a request fails: opens the error dialog for the given
 * kind, the maintenance screen, or the no-network screen. ErrorDialogNavigator implements it.
 */
interface AnalyticsTracker {
    fun showError(type: ErrorDialogType)

    fun showServerError()

    fun showNoNetworkError()
}
