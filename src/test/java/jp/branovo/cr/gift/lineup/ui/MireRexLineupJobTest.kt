/*
 * Exercises the gift lineup on the program started by AppStart with a member logged in. open
 * attaches MireRexLineupFragment to a plain FragmentActivity for the list checks. The tap test
 * swaps in a NavHostController whose navigators only create destinations, so that a row click can
 * be read from the back stack. The last test uses MainActivity's real controller, checking through
 * previousBackStackEntry that double taps push a single exchange info screen, and that the close
 * button pops back past the lineup.
 */
package jp.branovo.cr.gift.lineup.ui

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import app.binding4.ButtonRowBinding
import app.databinding.ListScreenBinding
import app.repository.RenewalAuthenticationRepository
import common.findMainNavController
import jp.branovo.cr.MainActivity
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment
import jp.branovo.cr.pup.point.ui.PointTopFragment
import jp.branovo.cr.views.common.ToolbarView
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.crashesDuring
import jp.branovo.cr.core.parcelable.MireRexLineupFragmentFromType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The gift lineup from the shared start, against the stand-in server: MireRexLineupFragment over
// GiftLineupViewModel lists the card's gifts and names the gift terms; a tapped gift opens its
// exchange info, whose close leaves the gifts for the screen that opened the lineup. A double tap
// on a gift of the point top's carousel or on a row of the lineup opens one exchange info.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MireRexLineupJobTest {

    @Before
    fun setUp() {
        // Each test gets a fresh program start and a logged-in session, which the lineup load
        // needs.
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            // The login is awaited with runBlocking, so the lineup can load for card-0001.
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        // Stops what AppStart.start began, so no state carries over between tests.
        AppStart.stop()
    }

    /**
     * Returns both the activity and the fragment, since the text check reads the activity and the
     * list checks read the fragment.
     */
    private fun open(): Pair<FragmentActivity, MireRexLineupFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so its views inflate under the app theme.
        activity.setTheme(R.style.AppTheme)
        val fragment = MireRexLineupFragment().apply {
            arguments = bundleOf("cardId" to "card-0001", "fromType" to MireRexLineupFragmentFromType.POINT_TOP)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun theLineupListsTheGifts() {
        val (activity, fragment) = open()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // An adapter count above zero shows that the load has finished and the rows are bound.
        assertTrue(AppStart.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        val model = fragment.viewModel.uiState.value.model!!
        // The lineup for card-0001 holds gift01 and then gift02, in that order.
        assertEquals(listOf("gift01", "gift02"), model.giftItems.map { it.giftId })
        // One row per gift, with no extra header or footer rows.
        assertEquals(2, list.adapter!!.itemCount)
        // The terms name from the loaded model appears among the texts on screen.
        assertTrue(AppStart.visibleTexts(activity).contains(model.tosName))
    }

    // Destinations of the main graph that the tap reaches are only recorded.
    private class Recorder(val name: String) : Navigator<NavDestination>() {
        /**
         * Builds a plain NavDestination, so main_graph's fragment and dialog destinations can be
         * created without real fragments.
         */
        override fun createDestination() = NavDestination(name)
    }

    @Test
    fun tappingAGiftOpensItsExchangeInfo() {
        val (activity, fragment) = open()
        // Registering the recording navigators under "fragment" and "dialog" before setGraph lets
        // the graph's destinations resolve.
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder("fragment"))
            navigatorProvider.addNavigator("dialog", Recorder("dialog"))
            // The lineup destination is pushed first, so the row click navigates away from a known
            // current destination.
            setGraph(R.xml.main_graph)
            navigate(R.id.mireRexLineupFragment, fragment.arguments)
        }
        // Setting the controller on the fragment's view means that a click handler looking up the
        // controller from its view gets this one.
        Navigation.setViewNavController(fragment.requireView(), nav)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The second row must be laid out before it can be clicked.
        assertTrue(AppStart.idleUntil { list.findViewHolderForAdapterPosition(1) != null })

        // Position 1 is gift02, so the test shows that the clicked row's own gift id is passed on,
        // not the first one.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(R.id.mireRexExchangeInfoFragment, nav.currentDestination!!.id)
        // The giftId argument on the new back stack entry carries the tapped gift.
        assertEquals("gift02", nav.currentBackStackEntry!!.arguments!!.getString("giftId"))
    }

    @Test
    fun doubleTappedGiftsOpenOneExchangeInfoWhoseCloseLeavesForThePointTop() {
        // The real MainActivity is used here, so the double taps go through the program's own
        // navigation.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.pointTopFragment, bundleOf(
            "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
            "cardBrand" to CardBrand.VISA,
            "measureId" to null,
        ))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // current() is re-read every time, because the shown fragment changes as the test
        // navigates.
        fun current() = host.childFragmentManager.primaryNavigationFragment
        // A double tap on a gift of the point top's carousel opens one exchange info over the point top.
        fun giftsOf(top: View): RecyclerView? = (top.requireViewById<ViewPager2>(R.id.fragment_point_top_18).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view_5)
            ?.findViewHolderForAdapterPosition(1)?.itemView?.findViewById(R.id.item_list_2)
        // A positive child count shows that the carousel's gift list has laid out rows that can be
        // clicked.
        assertTrue(AppStart.idleUntil { (current() as? PointTopFragment)?.view?.let { giftsOf(it) }?.childCount ?: 0 > 0 })
        assertEquals(emptyList<Throwable>(), crashesDuring {
            // Both clicks land before any idling, so the second one hits the same view before the
            // first navigation has settled.
            giftsOf(current()!!.requireView())!!.getChildAt(0).run { performClick(); performClick() }
            assertTrue(AppStart.idleUntil { (current() as? MireRexExchangeInfoFragment)?.view != null })
        })
        // If two exchange info screens had been pushed, the previous entry would be the first of
        // them rather than the point top.
        assertEquals(R.id.pointTopFragment, navController.previousBackStackEntry?.destination?.id)
        // Popping the exchange info returns to the point top, from which the lineup is then
        // opened.
        navController.popBackStack()

        // The lineup is opened over the point top, just as the point top's gift list opens it.
        navController.navigate(R.id.mireRexLineupFragment, bundleOf("cardId" to "card-0001", "fromType" to MireRexLineupFragmentFromType.POINT_TOP))
        assertTrue(AppStart.idleUntil { current()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) != null })
        // So does a double tap on a row of the lineup, over the lineup.
        assertEquals(emptyList<Throwable>(), crashesDuring {
            // Row 0 of the lineup is tapped twice without idling, the same race as on the
            // carousel.
            current()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.run { performClick(); performClick() }
            assertTrue(AppStart.idleUntil { (current() as? MireRexExchangeInfoFragment)?.view != null })
        })
        // The lineup sits directly under the single exchange info that the double tap opened.
        assertEquals(R.id.mireRexLineupFragment, navController.previousBackStackEntry?.destination?.id)

        // The exchange info toolbar's private binding is read by reflection to reach its end
        // button.
        val toolbar = androidx.databinding.DataBindingUtil.getBinding<ListScreenBinding>(current()!!.requireView())!!.toolbarView
        (ToolbarView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(toolbar) as ButtonRowBinding)
            .buttonToolbarEndClick.performClick()
        // The close lands on the point top, and the point top's state must be ready again.
        assertTrue(AppStart.idleUntil { (current() as? PointTopFragment)?.pointViewModel?.state?.value?.isReady == true })
        // getBackStackEntry throws for a destination that is not on the back stack, so the failure
        // shows that the close removed the lineup as well.
        assertTrue(runCatching { navController.getBackStackEntry(R.id.mireRexLineupFragment) }.isFailure)
    }
}
