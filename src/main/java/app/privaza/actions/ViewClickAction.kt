/*
 * Handles clicks for the fragment by id, and every path first clears focus from the username
 * field. Id 0 starts the view model's action. Every other id navigates to the add-card screen.
 */
package app.privaza.actions

import android.view.View
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment
import links.brandUrl
import app.holders2.NavActions

private class ViewClickAction(
    private val root: PrivaZaInfoFragment,
    private val id: Int
) : (view: View) -> Unit {
    override fun invoke(view: View) {
        when (id) {
            0 -> {
                root.binding.usernameInput.clearFocus()
                root.viewModel.tellaDor()
            }

            else -> {
                root.binding.usernameInput.clearFocus()
                root.viewModel.let {
                    // Both the brand URL and the brand itself come from the credit card held in
                    // the view model's info.
                    it.navigator.navigate(
                        NavActions.addCardAction(
                            url = it.tellaDorInfo.creditCard.nicosBrand.brandUrl(),
                            nicosBrand = it.tellaDorInfo.creditCard.nicosBrand
                        )
                    )
                }
            }
        }
    }
}
