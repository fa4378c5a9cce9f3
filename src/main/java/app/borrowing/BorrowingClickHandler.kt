/*
 * Handles taps on the borrowing screen's entries, and kind picks the destination. Kinds 0 and 1
 * each log a tap analytics event keyed by the card id. They then navigate with the fragment's
 * navigation arguments, passing on the card id, card brand and measure id. Any other kind opens a
 * fixed landing URL through the external navigator.
 */
package app.borrowing

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.CardIdEntry
import app.analytics.LanroTroAppTapEvent
import app.analytics.LoanCashingAppTapEvent
import jp.branovo.cr.borrowing.ui.BorrowingFragment
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import jp.branovo.cr.core.parcelable.BorrowingFromType
import kotlinx.coroutines.launch

// Kind 0 opens the card loan screen, kind 1 the cashing screen, any other kind the loan landing page.
internal class BorrowingClickHandler(
    val fragment: BorrowingFragment,
    val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // Logging runs in a separate coroutine, so the navigate call below runs without
                // waiting for the event to be logged; the coroutine belongs to the view lifecycle
                // scope.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = LanroTroAppTapEvent(CardIdEntry(fragment.args.cardId))
                    fragment.analytics.logEvent(event, event.params)
                }
                fragment.findNavController().navigate(
                    ActionBorrowingToLanroTro(
                        fragment.args.cardId,
                        fragment.args.cardBrand,
                        when (fragment.args.fromType == BorrowingFromType.INFORMATION) {
                            true -> LanroTroSelectFromType.INFORMATION
                            false -> LanroTroSelectFromType.BORROWING
                        },
                        fragment.args.measureId
                    )
                )
            }
            1 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = LoanCashingAppTapEvent(CardIdEntry(fragment.args.cardId))
                    fragment.analytics.logEvent(event, event.params)
                }
                fragment.findNavController().navigate(
                    ActionBorrowingToCashing(
                        fragment.args.cardId,
                        fragment.args.cardBrand,
                        fragment.args.measureId
                    )
                )
            }
            else -> {
                fragment.navigatorLazy.value.openUrl(
                    fragment,
                    "https://www.card-issuer.example/landing/appli/loan/index.html"
                )
            }
        }
    }
}
