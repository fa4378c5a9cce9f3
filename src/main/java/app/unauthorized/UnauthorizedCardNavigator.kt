/*
 * Declares the dialog's one screen move. The implementation pops the shared navigation controller,
 * which must be set before the call for anything to happen.
 */
package app.unauthorized

import request.RequestHelper

/**
 * The screen moves of the unauthorized-card dialog; the dialog gets it from Koin.
 */
interface UnauthorizedCardNavigator {
    /** Leaves the dialog by popping the current back stack entry. */
    fun navigateBack()
}

/**
 * Pops the navigation controller that RequestHelper holds; with none held nothing happens.
 */
class UnauthorizedCardNavigatorImpl : UnauthorizedCardNavigator {
    override fun navigateBack() {
        RequestHelper.navController?.popBackStack()
    }
}
