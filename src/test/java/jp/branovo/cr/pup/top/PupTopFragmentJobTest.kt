/*
 * Checks the programme top in two settings. Two tests add PupTopFragment to a bare
 * FragmentActivity and inspect its list directly. The other two go through MainActivity's graph,
 * because a mission's row, its button and the help icon each navigate. Each setting has its own
 * controller, so tearDown destroys whichever was built. setUp logs in before each test, and the
 * waits poll the fragment's mainViewModel.uiState and the visible texts.
 */
package jp.branovo.cr.pup.top

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import jp.branovo.cr.pup.top.ui.PupTopFragment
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

// The programme top screen (PupTopFragment over PupTopViewModel) for the logged-in member's card,
// against the stand-in server: its missions and their buttons are listed, and a mission's button
// opens the screen that its transition names (MissionActionHandler), its row the mission's detail;
// a mission's sub-missions are listed under it; the help icon opens the programme's service detail.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PupTopFragmentJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    private var controller: ActivityController<FragmentActivity>? = null
    /**
     * Separate from controller because its type is MainActivity. tearDown destroys both if set.
     */
    private var mainController: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        mainController?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    @Test
    fun theProgrammeTopListsTheCardsMissionsWithTheirButtons() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controller = it }.get()
        activity.setTheme(R.style.AppTheme)
        val fragment = PupTopFragment().apply {
            arguments = bundleOf(
                "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
                "cardBrand" to CardBrand.VISA,
                "measureId" to null,
                "fromType" to PupTopFragmentFromType.TOP,
            )
        }
        // commitNow adds the fragment synchronously, so mainViewModel is reachable right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val missions = fragment.mainViewModel.uiState
        // The items can be ready before anything is drawn, so the wait also requires visible text.
        assertTrue(AppStart.idleUntil { missions.value.items.isNotEmpty() && AppStart.visibleTexts(activity).isNotEmpty() })
        val first = missions.value.items.first()
        val texts = AppStart.visibleTexts(activity)
        // The !! on the title, the transition list and the button title fail the test if the first
        // mission lacks any of them.
        assertTrue(texts.containsAll(listOf(first.title!!, first.transitionInfoList!!.first().buttonTitle!!)))
        // The list draws its rows (the mission and its buttons).
        assertTrue(fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view_4).childCount > 0)
        // The error view stays gone on a successful load.
        assertEquals(View.GONE, fragment.requireView().requireViewById<View>(R.id.error_view).visibility)
    }

    @Test
    fun aMissionsSubMissionsAreListedUnderIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controller = it }.get()
        activity.setTheme(R.style.AppTheme)
        val fragment = PupTopFragment().apply {
            arguments = bundleOf(
                "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
                "cardBrand" to CardBrand.VISA,
                "measureId" to null,
                "fromType" to PupTopFragmentFromType.TOP,
            )
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val missions = fragment.mainViewModel.uiState
        // Waits for the first mission that carries sub-missions.
        assertTrue(AppStart.idleUntil { missions.value.items.any { !it.pupSubMission.isNullOrEmpty() } })
        // The stand-in's fixed-payment mission has one sub-mission; its row shows the sub-mission's message.
        val mission = missions.value.items.first { !it.pupSubMission.isNullOrEmpty() }
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view_4)
        // Scrolls to the last position, so rows far down the list are laid out before their texts
        // are read.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // single throws unless the mission has exactly one sub-mission.
        assertTrue(AppStart.idleUntil {
            AppStart.visibleTexts(activity).containsAll(listOf(mission.title!!, mission.pupSubMission!!.single().message!!))
        })
        // Its rate (the stand-in's 1.0 for the fixed-payment mission) reads once with its percent sign.
        assertTrue(AppStart.visibleTexts(activity).contains("+1.0%"))
    }

    @Test
    fun aMissionsButtonOpensTheScreenOfItsTransition() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainController = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.pupTopFragment, bundleOf(
            "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
            "cardBrand" to CardBrand.VISA,
            "measureId" to null,
            "fromType" to PupTopFragmentFromType.TOP,
        ))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? PupTopFragment)?.mainViewModel?.uiState?.value?.items?.isNotEmpty() == true })
        // The first mission is used both for its row title and for its first button.
        val mission = (host.childFragmentManager.primaryNavigationFragment as PupTopFragment).mainViewModel.uiState.value.items.first()
        // Same depth-first Button search as in the point top test, with the text to match as a
        // parameter, and searched from the window's decor view.
        fun find(view: View, title: String?): View? = when {
            view is android.widget.Button && view.isShown && view.text.toString() == title -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), title) }
            else -> null
        }
        // The entry mission's row opens its detail, the attention dialog.
        assertTrue(AppStart.idleUntil { find(activity.window.decorView, mission.title) != null })
        // Clicking the title opens the mission's detail, not its transition.
        find(activity.window.decorView, mission.title)!!.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.velleRixAttentionDialogFragment })
        // Returns to the top before looking for the mission's button.
        navController.popBackStack()
        // Its button (its transition: the app's point top).
        val title = mission.transitionInfoList!!.first().buttonTitle
        // Waits until the top is current again and its button is found, because the back
        // navigation and the redraw both take time.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.pupTopFragment && find(activity.window.decorView, title) != null })
        find(activity.window.decorView, title)!!.performClick()
        // The first transition of the first mission leads to the point top.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.pointTopFragment })
    }

    @Test
    fun theHelpIconOpensTheServiceDetail() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainController = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.pupTopFragment, bundleOf(
            "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
            "cardBrand" to CardBrand.VISA,
            "measureId" to null,
            "fromType" to PupTopFragmentFromType.TOP,
        ))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // Waits for any current fragment view; the cast on the next line fails if that fragment is
        // not the programme top.
        assertTrue(AppStart.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null })
        val top = host.childFragmentManager.primaryNavigationFragment as PupTopFragment
        // The help icon belongs to the top's root AbstractArchProgressBinding rather than to a
        // list row.
        androidx.databinding.DataBindingUtil.getBinding<app.ui.binding3.AbstractArchProgressBinding>(top.requireView())!!.helpIcon.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.pupServiceDetailFragment })
    }
}
