/*
 * Hosts a nested navigation host for one month's card details. When the view is created, it either
 * pops back within an existing details fragment or sets the nested graph with the month stored
 * under yearMonth. A destination listener is attached to the nested nav controller only between
 * onStart and onStop. The Analytics view model is resolved lazily from the fragment's Koin scope
 * the first time it is used.
 */
package app.cards

import jp.branovo.cr.R
import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.common2.Analytics
import jp.branovo.cr.top.details.ui.DetailsFragment
import org.koin.android.ext.android.getKoinScope

class MonthlyDetailFragment : androidx.fragment.app.Fragment(R.layout.fragment_details_container) {

    companion object

    @OptIn(KoinInternalApi::class)
    internal val viewModel by lazy { getKoinScope().get<Analytics>() }

    private val backStackListener = NavigationDestinationListener(this)

    override fun onStart() {
        super.onStart()
        // The listener is added here and removed in onStop, so it only hears destination changes
        // while the fragment is started and is never added twice.
        getNavHostFragment().navController.addOnDestinationChangedListener(backStackListener)
    }

    override fun onStop() {
        super.onStop()
        getNavHostFragment().navController
            .removeOnDestinationChangedListener(backStackListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = Bundle()
        // The month is copied from KEY_YEAR_MONTH into a new bundle; it is null once the clear at
        // the end of this method has already run.
        args.putString("yearMonth", requireArguments().getString("KEY_YEAR_MONTH"))
        val dataFragment = getNavHostFragment().childFragmentManager.fragments
            .filterIsInstance<DetailsFragment>().lastOrNull()

        // A missing month together with an existing details fragment means the graph was set
        // before, so popping the back stack is tried first and the method returns early.
        if (dataFragment != null && args.getString("yearMonth") == null) {
            val navController = dataFragment.findNavController()
            try {
                navController.popBackStack()
                return
            } catch (exception: IllegalStateException) {
                // при ошибке граф задаётся заново ниже
            }
        }
        getNavHostFragment()
            .findNavController()
            .setGraph(2131755022, args)
        // Clearing the arguments means a later call of this method sees no month and takes the pop
        // path.
        requireArguments().clear()
    }

    @Suppress("HasPlatformType")
    private fun getNavHostFragment() =
        childFragmentManager.findFragmentById(R.id.nav_host_fragment_card_trading_history) as NavHostFragment
}
