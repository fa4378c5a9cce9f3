package app.cards

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.R
import jp.branovo.cr.top.details.model.DetailsStatements
import jp.branovo.cr.top.details.ui.DetailsFragment

/**
 * The details month page's tap: the shown month's statements list (StatementsFragment), opened on
 * the card trading history graph of the host's details tab (MonthlyDetailFragment), from its first
 * statement, with the card and the month's statements, as the statement row of the first commit's
 * other month page (app/creditcard/DispatchLambda) opens it. Nothing opens without a card or a
 * loaded month.
 */
class DetailsRouterImpl : DetailsRouter {
    /**
     * Walks three fragment levels down to a DetailsFragment, reads its view model state and the
     * pager's current page, then navigates. Any missing link returns silently.
     */
    override fun navigateToDetails(fragment: Fragment) {
        // lastOrNull takes the most recently added DetailsFragment in the nav host; any missing
        // level ends the method.
        val details = fragment.childFragmentManager.fragments.filterIsInstance<MonthlyDetailFragment>().firstOrNull()
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment_card_trading_history)
            ?.childFragmentManager?.fragments?.filterIsInstance<DetailsFragment>()?.lastOrNull() ?: return
        // A snapshot of the state at tap time; later state changes do not affect this navigation.
        val state = details.viewModel.state.value
        val creditCard = state.cardViewState.creditCard ?: return
        // The pager's current index selects the page. binding!! throws if the fragment has no
        // view, and an index past the list returns.
        val page = state.pagerItemViewStateList.getOrNull(details.binding!!.viewPager.currentItem) ?: return
        val statements = page.invoiceModel?.statements ?: return
        // Navigates with the details fragment's own controller; the literal 1 is the start
        // position argument of StatementDirections.
        details.findNavController().navigate(StatementDirections(page.yearMonth, 1, creditCard, DetailsStatements(statements)))
    }
}
