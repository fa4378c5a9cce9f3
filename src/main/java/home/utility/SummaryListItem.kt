/*
 * Binds one grid row of up to four utility menu cells on the home screen, showing each cell only
 * when its MenuModel flag is set. Every click starts a coroutine in the host fragment's view
 * lifecycle scope and then triggers the matching fragment or view-model action, so the coroutine
 * is cancelled when the fragment's view is destroyed. The callbacks object is used only by casting
 * it to HomeFragmentCallbacks to reach that fragment.
 */
package home.utility

import jp.branovo.cr.R
import app.benefit.MenuModel
import home.summary.SummaryCallbacks
import app.databinding3.UtilityMenuGridBinding
import app.home.flow.BalanceStateCollectJob
import app.home.flow.HomeFragmentCallbacks
import app.home.flow.logCardMenuOpen
import jp.branovo.cr.core.parcelable.CID
import app.home.flow.SessionStateCollectJob
import app.home.flow.ValueStateCollectJob
import app.ui.items.BindableItem
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import android.view.View
import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * The item id passed to BindableItem is menu.hashCode(), so two items built from equal menus get
 * the same id.
 */
class SummaryListItem(
    private val menu: MenuModel,
    private val onUtilityMenuClickListener: SummaryCallbacks
) : BindableItem<UtilityMenuGridBinding>(menu.hashCode()) {
    override fun getLayout(): Int {
        return R.layout.item_home_utility_menu
    }

    override fun bind(viewBInding: UtilityMenuGridBinding, position: Int) {
        val firstMenuView = viewBInding.firstMenu
        firstMenuView.isVisible = menu.isVisibleAvailableAmount
        firstMenuView.setOnSingleClickListener {
            // Throws ClassCastException on click if the callbacks object is not a
            // HomeFragmentCallbacks.
            val fragment = (onUtilityMenuClickListener as HomeFragmentCallbacks).fragment
            // lifecycleScope dispatches on Main.immediate, so from this click handler the job runs
            // up to its first suspension before the action on the next line.
            fragment.viewLifecycleOwner.lifecycleScope.launch { ValueStateCollectJob(fragment)() }
            fragment.viewModel.openAvailableAmount()
        }

        val thirdMenuView = viewBInding.thirdMenu
        thirdMenuView.isVisible = menu.isVisibleChangePayment
        thirdMenuView.setOnSingleClickListener {
            val fragment = (onUtilityMenuClickListener as HomeFragmentCallbacks).fragment
            fragment.viewLifecycleOwner.lifecycleScope.launch { BalanceStateCollectJob(fragment)() }
            fragment.changePayment(CID.TOP_MENU_CHANGE_PAYMENT)
        }

        val secondMenuView = viewBInding.secondMenu
        secondMenuView.isVisible = menu.isVisibleBorrowing
        secondMenuView.setOnSingleClickListener {
            val fragment = (onUtilityMenuClickListener as HomeFragmentCallbacks).fragment
            fragment.viewLifecycleOwner.lifecycleScope.launch { SessionStateCollectJob(fragment)() }
            fragment.viewModel.openCashingLoan()
        }

        val fourthMenuView = viewBInding.fourthMenu
        fourthMenuView.isVisible = menu.isVisibleOther
        fourthMenuView.setOnSingleClickListener {
            val fragment = (onUtilityMenuClickListener as HomeFragmentCallbacks).fragment
            fragment.viewLifecycleOwner.lifecycleScope.launch { logCardMenuOpen(fragment) }
            fragment.viewModel.showCardMenu()
        }
    }

    override fun initializeViewBinding(view: View): UtilityMenuGridBinding {
        return UtilityMenuGridBinding.bind(view)
    }

    override fun getBindingArgs(): Array<out Any> {
        return arrayOf(menu)
    }
}
