/*
 * Hosts PointTopFragment in two ways. The first test adds it to a bare FragmentActivity with no
 * navigation graph, applies the app theme, and fills the arguments by hand to check the shown
 * points and the pager's sections. The second test reaches it through MainActivity's graph,
 * because the entry button navigates. Both wait on pointViewModel.state becoming ready, and setUp
 * logs in before each test.
 */
package jp.branovo.cr.pup.point

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.crashesDuring
import jp.branovo.cr.MainActivity
import common.findMainNavController
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.pup.point.ui.PointTopFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The point top screen (PointTopFragment over pointtop.PointTopViewModel) for the logged-in
// member's card, against the stand-in server: its points are shown; for a member not entered in
// the programme, the support page's entry button opens the entry.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointTopFragmentJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    /**
     * Typed for the bare FragmentActivity of the first test; the MainActivity of the second test
     * is not stored here.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    @Test
    fun thePointTopShowsTheCardsPoints() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controller = it }.get()
        // Set before the fragment is added, so its layout inflates with the app's theme
        // attributes.
        activity.setTheme(R.style.AppTheme)
        val fragment = PointTopFragment().apply {
            arguments = bundleOf(
                "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
                "cardBrand" to CardBrand.VISA,
                "measureId" to null,
            )
        }
        // commitNow runs the transaction at once, so the fragment's view and view model exist on
        // the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val state = fragment.pointViewModel.state
        assertTrue(AppStart.idleUntil { state.value.isReady })
        // The shown text must contain the point string exactly as the model holds it.
        assertTrue(AppStart.visibleTexts(activity).contains(state.value.pointTopModel!!.point))
        // The pager's first page (USE) holds its sections: charge, the gift list and exchange.
        val pages = fragment.requireView().requireViewById<ViewPager2>(R.id.fragment_point_top_18).getChildAt(0) as RecyclerView
        // A ViewPager2's first child is its internal RecyclerView. Page 0 has a holder only once
        // it has been bound.
        assertTrue(AppStart.idleUntil { pages.findViewHolderForAdapterPosition(0) != null })
        val usePage = pages.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<RecyclerView>(R.id.recycler_view_5)
        // Exactly three sections, counted from the adapter rather than the drawn rows.
        assertEquals(3, usePage.adapter!!.itemCount)
        // Its sections are drawn, and the gift section's carousel draws the stand-in's gifts.
        assertTrue(AppStart.idleUntil { usePage.childCount == 3 })
        // Adapter position 1 is the gift section, the second of the three.
        val gifts = usePage.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<RecyclerView>(R.id.item_list_2)
        // Waits for the carousel to lay out at least one gift.
        assertTrue(AppStart.idleUntil { gifts.childCount > 0 })
    }

    @Test
    fun theSupportPagesEntryButtonOpensTheEntry() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.pointTopFragment, bundleOf(
            "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
            "cardBrand" to CardBrand.VISA,
            "measureId" to null,
        ))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // The safe-call chain yields null until the fragment and its state exist, so the
        // comparison with true holds only once it is ready.
        assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? PointTopFragment)?.pointViewModel?.state?.value?.isReady == true })
        val top = host.childFragmentManager.primaryNavigationFragment as PointTopFragment
        // Tab index 1 selects the support page, where the entry button lives.
        androidx.databinding.DataBindingUtil.getBinding<app.ui.binding3.PointTopBinding>(top.requireView())!!.tabDetails.getTabAt(1)!!.select()
        // The stand-in's card is not entered: the button offers the entry.
        val label = activity.getString(R.string.PUPNOTE0051)
        // Searches depth-first for a shown Button whose text equals the label and returns the
        // first match. Leaves that are not buttons give null.
        fun find(view: android.view.View): android.view.View? = when {
            view is android.widget.Button && view.isShown && view.text.toString() == label -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        assertTrue(AppStart.idleUntil { find(top.requireView()) != null })
        // A double tap opens the entry once, without a crash: one back returns to the point top.
        assertEquals(emptyList<Throwable>(), crashesDuring {
            // Both clicks land before any idling, so the second arrives while the first navigation
            // is still pending.
            find(top.requireView())!!.run { performClick(); performClick() }
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.renleLixFragment })
        })
        // A single pop returning to the point top shows that only one entry destination was
        // pushed.
        navController.popBackStack()
        assertEquals(R.id.pointTopFragment, navController.currentDestination?.id)
    }
}
