/*
 * One callback object serves several listener interfaces for AvailableAmountFragment, and the
 * constructor's mode chooses what each call does. Link and store actions go through the fragment's
 * UI state cast to ExternalLinkNavigator, so any other state type throws ClassCastException.
 */
package availableamount

import androidx.lifecycle.v0_2
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.availableamount.ui.AvailableAmountFragment

internal class AvailableAmountCallbacks(
    private val mode: Int,
    private val fragment: AvailableAmountFragment
) :
    CardSelectListener,
    ClickListener,
    NavigationListener,
    ActionSink {

    override fun onLink(event: String?) {
        when (this.mode) {
            // Mode 2 forwards the event even when it is null; every other mode drops a null event.
            2 -> {
                (fragment.getUiState() as ExternalLinkNavigator)
                    .openUrl(fragment, event)
            }

            else -> {
                event?.let {
                    (fragment.getUiState() as ExternalLinkNavigator).openUrl(fragment, it)
                }
            }
        }
    }

    override fun onAction() {
        when (this.mode) {
            // Mode 0 hands the fragment's viewLifecycleOwner to v0_2.h and an
            // AvailableAmountLoadCoroutine to the result's i. Reading viewLifecycleOwner throws
            // when the fragment has no view. Every other mode opens the Play Store page instead.
            0 -> {
                v0_2.h(fragment.viewLifecycleOwner)
                    .i(AvailableAmountLoadCoroutine(fragment))
            }

            else -> {
                (fragment.getUiState() as ExternalLinkNavigator).openPlayStore(fragment)
            }
        }
    }

}
