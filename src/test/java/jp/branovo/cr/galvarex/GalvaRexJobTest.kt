/*
 * Tests the card select screen end to end by running the full app under Robolectric. AppStart
 * builds the Koin container, and setUp logs a member in through RenewalAuthenticationRepository
 * before any activity exists. Each test builds MainActivity, waits with AppStart.idleUntil for the
 * main nav controller to reach the tutorial, and navigates to the screen. It then waits for the
 * recycler's row count, lays the list out, and clicks a row. Finally it checks the destination
 * reached and the CreditCard passed in its arguments, or the switches drawn there. tearDown stops
 * AppStart so the next test starts from a fresh container.
 */
package jp.branovo.cr.galvarex

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavAction
import androidx.navigation.fragment.FragmentNavigator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.galvarex.ui.GalvaRexFragment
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
import ui.binding.SwitchSettingsBinding

// The card select screen (GalvaRexFragment over GalvaRexViewModel) for the logged-in member,
// against the stand-in server: the member's card is listed, and a tap opens its settings
// (action_galvaRex_to_cardSetting) with the card, whose switches show its loaded settings.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalvaRexJobTest {

    @Before
    fun setUp() {
        // The container must exist before GlobalContext.get() can resolve the repository below.
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            // loginMufg is a suspend function, so runBlocking waits for the login to complete
            // before the test body runs.
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        // Releases the global app state so the next test's AppStart.start begins from a fresh
        // container.
        AppStart.stop()
    }

    @Test
    fun theMembersCardIsListedAndOpensItsSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        // idleUntil returns whether the condition held; reaching the tutorial is the sign that
        // MainActivity's graph is in place to navigate from.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // GalvaRex and the card settings are not in main_graph yet: the two destinations and the
        // action as the graph is to hold them.
        val fragments = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        // A plain Fragment is enough for the settings destination, because the test only checks
        // that its id is reached.
        val setting = fragments.createDestination().apply { id = View.generateViewId(); setClassName(Fragment::class.java.name) }
        val entry = fragments.createDestination().apply {
            id = View.generateViewId()
            setClassName(GalvaRexFragment::class.java.name)
            // Maps the action id to the settings destination, so the fragment's navigation with
            // that action lands on it.
            putAction(R.id.action_galvaRex_to_cardSetting, NavAction(setting.id))
        }
        // Both destinations are added to the live graph at runtime, before navigating to the entry
        // by its generated id.
        navController.graph.addDestination(setting)
        navController.graph.addDestination(entry)
        navController.navigate(entry.id)

        // Rows: the member's two MUFG cards, MUFG's add row, NICOS's add row.
        assertTrue(AppStart.idleUntil { recycler(activity)?.adapter?.itemCount == 4 })
        val list = recycler(activity)!!
        // Without measure and layout the RecyclerView creates no view holders, so
        // findViewHolderForAdapterPosition would return null and the !! would throw; the 1000 by
        // 2000 bounds leave room for every row.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Position 0 is the member's first card row.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == setting.id })
        // The settings destination receives the clicked card under the "creditCard" argument key.
        val card = navController.currentBackStackEntry!!.arguments!!.getParcelable<CreditCard>("creditCard")!!
        assertEquals("card-0001", card.cardId)
    }

    @Test
    fun theCardSettingsShowTheCardsSwitches() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // Here the fragment is reached through its own id in the app's graph rather than through
        // added destinations.
        navController.navigate(R.id.galvaRexFragment)
        assertTrue(AppStart.idleUntil { recycler(activity)?.adapter?.itemCount == 4 })
        val list = recycler(activity)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.cardSettingFragment })

        // The settings load (the seamless-login use case) gives the switches their states: the
        // listed card's visibility switch is on.
        val setting = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        // The binding is fetched from the fragment's view, and polling continues until the estb
        // switch reports true.
        assertTrue(AppStart.idleUntil { setting.view?.let { DataBindingUtil.getBinding<SwitchSettingsBinding>(it) }?.estb?.state == true })
    }

    @Test
    fun aDcMembersCardIsListedAndOpensItsSettings() {
        runBlocking {
            // This second login runs after setUp's MUFG login and before the activity is built, so
            // the screen loads with the DC member.
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.DC, "hanako02", "Secret#22", "199001")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.galvaRexFragment)

        // Rows: MUFG's add row, NICOS's add row, then the member's DC card.
        assertTrue(AppStart.idleUntil { recycler(activity)?.adapter?.itemCount == 3 })
        val list = recycler(activity)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Position 2 is the last of the three rows.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.cardSettingFragment })
        assertEquals("card-1001", navController.currentBackStackEntry!!.arguments!!.getParcelable<CreditCard>("creditCard")!!.cardId)
    }

    /**
     * Each step is null-safe, so idleUntil can keep polling before the fragment, its view or the
     * list exists.
     */
    private fun recycler(activity: FragmentActivity): RecyclerView? =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment
            ?.view?.findViewById(R.id.recycler_view)
}
