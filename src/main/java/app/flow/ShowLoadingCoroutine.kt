/*
 * Shows the loading view while the state reports loading and otherwise removes it from layout with
 * GONE.
 */
package app.flow

import android.view.View
import app.pup.entry.RenleLixAgreementViewState
import jp.branovo.cr.pup.entry.agreement.ui.RenleLixAgreementFragment

fun showLoading(fragment: RenleLixAgreementFragment, state: RenleLixAgreementViewState) {
    val viewLoading = fragment.binding.loadingView
    viewLoading.visibility = if (!state.isLoading) View.GONE else View.VISIBLE
}
