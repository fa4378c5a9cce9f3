/*
 * This screen pages through the statements passed in its navigation arguments, one ViewPager2 page
 * per statement, with the toolbar stepping between pages and popping back. Each statement becomes
 * a StatementsItem handed to the controller, and every item's unknown-payment callback is routed
 * through the controller to the navigator. Page selections drive the toolbar arrows. The arrows
 * are also set once for the starting page, because the collector skips the pager's initial value.
 */
package jp.branovo.cr.top.details.ui

import jp.branovo.cr.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding3.DetailsPagerBinding
import app.cards.StatementController
import app.cards.StatementsFragmentArgs
import details.StatementsNavigator
import reactivecircus.flowbinding.viewpager2.pageSelections
import org.koin.android.ext.android.inject
import jp.branovo.cr.core.utils.setupWindowInsets
import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.setOffsetStatusBarColor

class StatementsFragment : Fragment(R.layout.fragment_statements) {

    private val args: StatementsFragmentArgs by navArgs()

    private val navigator: StatementsNavigator by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The lambda is the controller's listener. Items get controller.listener below, so a tap
        // on any page ends in navigator.openUnknownPayment with this fragment and that page's
        // statement.
        val controller: StatementController =
            StatementController { statement ->
                navigator.openUnknownPayment(this, statement)
            }

        // Status bar colour of this screen.
        requireActivity().setOffsetStatusBarColor(2131099678)
        val binding = DetailsPagerBinding.bind(view)
        view.setupWindowInsets(true)

        with(binding) {
            with(toolbarView) {
                setStartOnClick { findNavController().popBackStack() }
                // The rightContainer handler steps back one page and the leftContainer handler
                // steps forward one page. Their enabled states are set below, so the first page
                // disables back and the last page disables forward.
                setEndLeftOnClick { viewPager.currentItem = viewPager.currentItem - 1 }
                setEndOnClick { viewPager.currentItem = viewPager.currentItem + 1 }
            }

            with(viewPager) {
                // The adapter is attached before update, so the items land in the adapter the
                // pager is already showing.
                adapter = controller
                val statements = args.detailsStatements.statements
                val nicosBrand = args.creditCard.nicosBrand

                val items = statements.map { item ->
                    StatementsItem(
                        nicosBrand = nicosBrand,
                        statement = item,
                        onStatementItemClickListener = controller.listener
                    )
                }
                controller.update(items)

                // Page changes after the initial one update the toolbar arrows.
                val pageSelections = pageSelections().skipInitialValue()
                val owner = viewLifecycleOwner
                // The coroutine is tied to the view's lifecycle, not the fragment's, so it ends
                // when the view is destroyed even if the fragment stays on the back stack.
                owner.lifecycleScope.launch {
                    // Collection restarts each time the view reaches STARTED and is cancelled when
                    // it drops below it, so arrow updates stop while the screen is not visible.
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // For 5 statements, position 4 turns the forward arrow off and position 0
                        // turns the back arrow off. Any position in between enables both.
                        pageSelections.collect { position ->
                            toolbarView.setEndIconState(position != statements.lastIndex)
                            toolbarView.setEndLeftIconState(position != 0)
                        }
                    }
                }

                // The selected index starts at 1.
                setCurrentItem(args.position - 1, false)
                // The collector only sees later page changes, so the arrows are set here once for
                // the starting page. For position 3 of 5 statements, page 2 shows with both
                // arrows on.
                toolbarView.setEndIconState(currentItem != statements.lastIndex)
                // Reading currentItem rather than recomputing from args keeps these two calls in
                // line with whatever page the pager shows.
                toolbarView.setEndLeftIconState(currentItem != 0)
            }
        }
    }
}
