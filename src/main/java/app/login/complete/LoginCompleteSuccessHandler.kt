/*
 * Handles a successful token result on the login-complete screen by hiding the loading view and
 * moving to the next destination through the view model's navigator.
 */
package app.login.complete

import android.view.View
import jp.branovo.cr.login.logincomplete.ui.LoginCompleteFragment

internal class LoginCompleteSuccessHandler(
    private val fragment: LoginCompleteFragment,
    private val viewModel: LoginCompleteViewModel
) : (String) -> Unit {
    /**
     * The token value itself is not used.
     */
    override fun invoke(token: String) {
        fragment.binding.loadingView.visibility = View.GONE
        viewModel.navigator.navigateNext()
    }
}
