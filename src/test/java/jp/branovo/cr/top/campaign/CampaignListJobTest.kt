/*
 * Logs in, starts MainActivity, moves from the tutorial to the top screen, and switches its bottom
 * navigation to the campaign tab. It then checks which campaign texts are visible, which card tabs
 * the list's view model holds, and that a double tap on a campaign opens one info screen without
 * crashing. The list fragment and views are looked up again on each read, because fragments are
 * replaced as navigation goes on.
 */
package jp.branovo.cr.top.campaign

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.crashesDuring
import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import jp.branovo.cr.MainActivity
import jp.branovo.cr.top.top.ui.TopFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.findMainNavController
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The campaign list (CampaignListFragment over app.cardlist.CampaignViewModel) on the top screen's
// campaign tab, against the stand-in server: a page for the member's card with that card's campaigns;
// a tapped campaign opens its screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignListJobTest {

    /**
     * The login runs before the activity is built, so the campaign list loads for a member who is
     * already logged in.
     */
    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Pause, stop and destroy run in lifecycle order. The null-safe chain skips them if the
        // case failed before building the activity.
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    // From the start: the top screen's campaign tab (its bottom navigation) shows the list.
    @Test
    fun theListShowsTheCardsCampaigns() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        // Navigating to the top only happens after the main graph has reached its tutorial start.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.action_global_top)
        val top = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        // primaryNavigationFragment is the current destination of the main nav host, so this waits
        // for the top screen to be shown.
        assertTrue(AppStart.idleUntil { top.primaryNavigationFragment is TopFragment })
        val topFragment = top.primaryNavigationFragment as TopFragment
        // Setting selectedItemId selects the tab as a tap would, which swaps the top screen's
        // child destination.
        topFragment.requireView().requireViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.navigation_notification

        // A local function, so each call reads the child nav host's current destination. It
        // returns null while that destination is still another screen.
        fun list(): CampaignListFragment? = topFragment.childFragmentManager.primaryNavigationFragment as? CampaignListFragment
        // The MUFG member's campaign is listed on the first card's page; the one for DC cards alone is not.
        assertTrue(AppStart.idleUntil { list()?.view?.isShown == true && AppStart.visibleTexts(activity).contains("ショッピング利用でポイント還元") })
        // The absence is checked only after the other campaign is visible. An empty list that had
        // not loaded yet cannot pass it.
        assertFalse(AppStart.visibleTexts(activity).contains("DCカード会員限定プレゼント"))
        val state = list()!!.viewModel.viewState.value
        // One tab per card, in the order shown.
        assertEquals(listOf("card-0001", "card-0002"), state.tabs.map { it.cardId })
        assertTrue(state.isIdle)

        // A double tap on the campaign (an outer site) opens its seamless info screen once, without a
        // crash: one back returns to the top.
        fun find(v: View): View? = if (v is TextView && v.text == "ショッピング利用でポイント還元") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertEquals(emptyList<Throwable>(), crashesDuring {
            // The text view may carry no click listener of its own, so the sequence walks up its
            // parents to the first one that has one and clicks it twice in a row. crashesDuring
            // collects any throwable raised in the block, and an empty list means no crash.
            generateSequence(find(list()!!.requireView())) { it.parent as? View }.first { it.hasOnClickListeners() }.run { performClick(); performClick() }
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.privaZaInfoFragment })
        })
        navController.popBackStack()
        // A single popBackStack lands on the top screen, which proves the double tap pushed only
        // one info destination.
        assertEquals(R.id.topFragment, navController.currentDestination?.id)
    }
}
