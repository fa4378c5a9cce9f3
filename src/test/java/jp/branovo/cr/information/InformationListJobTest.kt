/*
 * Runs MainActivity under Robolectric against the stub server that AppStart starts, with a
 * logged-in session, and checks the notice list that the home screen opens. setUp starts AppStart
 * and logs in through the RenewalAuthenticationRepository held by Koin. openList builds the
 * activity, waits for the tutorial destination, moves to the top graph and taps the home's
 * notification icon once the home's cards have loaded. Each test then polls AppStart.idleUntil
 * until the list destination and the expected texts show. tearDown takes the activity down before
 * it stops AppStart.
 */
package jp.branovo.cr.information

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.crashesDuring
import jp.branovo.cr.MainActivity
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.top.top.ui.TopFragment
import common.findMainNavController
import org.robolectric.android.controller.ActivityController
import jp.branovo.cr.information.ui.InformationListFragment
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
import stubserver.StubOperations
import stubserver.list

// The information list (InformationListFragment over DallaTecInformationViewModel) against the
// stand-in server, opened from the home: the logged-in member's notices are listed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InformationListJobTest {

    @Before
    fun setUp() {
        // Start runs before the login because GlobalContext.get() below reads a Koin context that
        // must already be running.
        AppStart.start(RuntimeEnvironment.getApplication())
        // The login suspends, so runBlocking holds the test thread until it ends and every test
        // starts logged in.
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    /**
     * openList sets this so tearDown can take the activity down. It stays null if a test fails
     * before building one, and the safe calls in tearDown then do nothing.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The activity goes through pause, stop and destroy before AppStart.stop, so it is not
        // still resumed when the app's context is stopped.
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    // From the start: the home's notification icon (HomeActionHandler 2) opens the list.
    private fun openList(): MainActivity {
        // setup() drives the activity through create, start and resume, and also keeps the
        // controller for tearDown.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        // Waiting for the first destination means the navigate call below runs after the start
        // flow has settled on the tutorial.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.action_global_top)
        // This is the main nav host's child manager, which holds the fragment of the current
        // destination.
        val top = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        // Each poll looks the home up again, because HomeFragment only appears among TopFragment's
        // children after TopFragment is created. Any null along the chain gives null, and the poll
        // retries.
        fun home() = (top.primaryNavigationFragment as? TopFragment)?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()
        // The icon is tapped only once the home's card state is non-null, which means its data has
        // loaded.
        assertTrue(AppStart.idleUntil { home()?.viewModel?.state?.value?.cardViewState?.cards != null })
        home()!!.requireView().requireViewById<View>(R.id.icon_notification).performClick()
        return activity
    }

    @Test
    fun theListShowsTheMembersNotices() {
        val activity = openList()
        val navController = findMainNavController(activity)
        val top = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager

        // The stand-in's notices reach this member: one for every card, the others for its card.
        val titles = listOf("年末年始のサービス休止のお知らせ", "ポイント2倍キャンペーン")
        // The poll needs both conditions at once. containsAll ignores order and any other texts on
        // screen.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.informationListFragment && AppStart.visibleTexts(activity).containsAll(titles) })
        // Each row's delivery date reads as the app's dates and times do (info001: 2026-12-10T10:00:00+09:00).
        assertTrue(AppStart.visibleTexts(activity).contains("2026/12/10 10:00"))
        val fragment = top.fragments.filterIsInstance<InformationListFragment>().first()
        // After its load, the list's view model reports an idle state.
        assertTrue(fragment.viewModel.uiState.value.isIdle)
    }

    // A row whose transition names an app screen (the stand-in's point notice, for the member's one
    // card) opens that screen: the card's event reaches InformationEventHandler.
    @Test
    fun aRowOpensItsScreen() {
        val activity = openList()
        val navController = findMainNavController(activity)
        val title = "ポイント交換のご案内"
        // The row is searched for only after its title is visible, so the view tree below already
        // holds it.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.informationListFragment && title in AppStart.visibleTexts(activity) })
        // This is a depth-first search from a view: it returns the first TextView whose text
        // equals the title, or null when none is found.
        fun find(v: View): View? = if (v is TextView && v.text == title) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // A double tap opens the screen once, without a crash: one back returns to the list.
        assertEquals(emptyList<Throwable>(), crashesDuring {
            // The title's TextView may not carry the listener itself, so the walk up its parents
            // finds the nearest clickable ancestor, the row. first throws if no ancestor is
            // clickable. The two clicks in a row are the double tap.
            generateSequence(find(activity.window.decorView)) { it.parent as? View }.first { it.hasOnClickListeners() }.run { performClick(); performClick() }
            // Any crash while waiting is also caught by crashesDuring and fails the emptyList
            // comparison.
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.pointTopFragment })
        })
        // One pop must land on the list. A second navigation from the double tap would leave the
        // point screen under itself, and the assert would then fail.
        navController.popBackStack()
        assertEquals(R.id.informationListFragment, navController.currentDestination?.id)
    }

    // With no notices for the member, the list shows its empty row (InformationStateRenderer).
    @Test
    fun noNoticesShowTheEmptyRow() {
        // Reflection reads the private state map of the server's operations. The cast is
        // unchecked, and the map is assumed to be keyed by list name.
        @Suppress("UNCHECKED_CAST")
        val state = StubOperations::class.java.getDeclaredField("state").apply { isAccessible = true }
            .get(AppStart.server!!.operations) as MutableMap<String, Any?>
        // The notices are cleared before openList, so the list's first load already finds none.
        state.list("information").clear()
        val activity = openList()
        assertTrue(AppStart.idleUntil {
            findMainNavController(activity).currentDestination?.id == R.id.informationListFragment &&
                activity.getString(R.string.empty_list_text) in AppStart.visibleTexts(activity)
        })
    }
}
