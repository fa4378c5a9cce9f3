/*
 * Checks revolving payment for a chosen item of card-0001 on two levels. The first uses view
 * models taken from Koin with parametersOf and driven by direct calls; the second uses the real
 * screens reached through MainActivity's nav graph. drawsRows hosts a single fragment in a plain
 * FragmentActivity and reports whether its list drew a row. Every activity built is kept in
 * controllers or main, so tearDown can destroy them before AppStart.stop. The last test rewrites
 * server state through reflection before anything loads.
 */
package jp.branovo.cr.revo.select

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.repository.RenewalAuthenticationRepository
import app.revo.RevoSelectSelectFragmentArgs
import app.revo.select.RevoSelectSelectViewModel
import app.security.SetDefaultCardIdBase
import app.security.SetDefaultCardIdParams
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment
import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment
import jp.branovo.cr.revo.select.simulate.RevoSelectSimulateFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.StubOperations
import stubserver.list
import zalsalio.ZalsaLioViewModel

// Revolving payment for a chosen item, against the stand-in server from the shared start: the
// select screen's view model lists the billed statement's items, a tap selects one, the simulate
// view model computes its repayment schedule (the view models are the ones that appModule binds,
// with the parameters that their screens pass); through the screens, the confirm screen inquires
// the change and applies it, and the select screen's reload no longer offers that item.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RevoSelectJobTest {

    @Before
    fun setUp() {
        // Must run first, because every GlobalContext lookup below and AppStart.server need the
        // started app.
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    /**
     * Holds one controller per drawsRows call; tearDown destroys them all.
     */
    private val controllers = ArrayList<ActivityController<FragmentActivity>>()

    /**
     * The MainActivity controller, null in the test that builds none, hence the ?. calls in
     * tearDown.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        main?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    /** Shows [screen] in an activity; true once its list (recycler_view) draws a row. */
    private fun drawsRows(screen: Fragment): Boolean {
        // A plain FragmentActivity keeps the screen out of any nav graph. AppTheme is set before
        // the fragment is added, so its views inflate with the app's theme.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controllers.add(it) }.get()
        activity.setTheme(R.style.AppTheme)
        // commitNow attaches the fragment synchronously, so its view exists when the wait starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The wait's result is returned rather than asserted, leaving the caller's assertTrue to
        // decide.
        return AppStart.idleUntil { (screen.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0 }
    }

    @Test
    fun theChosenItemIsSimulated() {
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            // The home screen makes the card it shows the default one; the select screen loads that card.
            koin.get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first()
        }
        // Positional arguments: card id, DallaTec availability, brand, card and measure id. The
        // screens later receive the same values by key.
        val args = RevoSelectSelectFragmentArgs("card-0001", false, CardBrand.VISA, CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG), "m-1")
        // parametersOf hands the args to the view model's Koin definition, the same way its screen
        // supplies them.
        val select = koin.get<RevoSelectSelectViewModel> { parametersOf(args) }

        select.loadDetails()
        assertTrue(AppStart.idleUntil { select.uiState.value.details.isNotEmpty() })
        val chosen = select.uiState.value.details.first()
        select.update(chosen)
        // Exactly one item ends up selected, and it is the chosen one.
        assertEquals(listOf(chosen.key), select.uiState.value.details.filter { it.isSelected }.map { it.key })

        // The simulate step: the schedule of the chosen amount from the statement's payment month.
        val simulate = koin.get<ZalsaLioViewModel> { parametersOf("card-0001", chosen.price, select.uiState.value.revoSelectSelectModel!!.paymentDate) }
        // The view model was built with the card id, the chosen item's price and the statement's
        // payment date; loadSimulation fills items from them.
        simulate.loadSimulation()
        assertTrue(AppStart.idleUntil { simulate.uiState.value.items.isNotEmpty() })
        // The two screens draw those rows: the select screen's items, the simulate screen's schedule.
        val screenArgs = arrayOf("cardId" to "card-0001", "isDallaTecAvailable" to false, "cardBrand" to args.cardBrand, "creditCard" to args.creditCard, "measureId" to "m-1")
        // screenArgs is spread into bundleOf for both screens; the simulate screen also receives
        // the chosen detail and the payment date.
        assertTrue(drawsRows(RevoSelectSelectFragment().apply { arguments = bundleOf(*screenArgs) }))
        val paymentDate = select.uiState.value.revoSelectSelectModel!!.paymentDate
        assertTrue(drawsRows(RevoSelectSimulateFragment().apply { arguments = bundleOf(*screenArgs, "details" to chosen, "paymentDate" to paymentDate) }))
    }

    // Through the screens: a tap picks the first row, and the select screen's simulation button
    // opens the simulate screen for that item, which draws its repayment schedule.
    @Test
    fun theSimulationButtonOpensTheChosenItemsSchedule() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            GlobalContext.get().get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first()
        }
        navController.navigate(R.id.revoSelectSelectFragment, bundleOf(
            "cardId" to "card-0001", "isDallaTecAvailable" to false, "cardBrand" to CardBrand.VISA,
            "creditCard" to CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG), "measureId" to "m-1",
        ))
        // The nav host's newest child fragment is taken as the current screen.
        fun current() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.last()
        assertTrue(AppStart.idleUntil { ((current() as? RevoSelectSelectFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0 })
        val select = current() as RevoSelectSelectFragment
        select.requireView().requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        // The tap's selection is read back from the fragment's own view model.
        assertTrue(AppStart.idleUntil { select.revoSelectViewModel.uiState.value.details.any { it.isSelected } })
        val chosen = select.revoSelectViewModel.uiState.value.details.first { it.isSelected }
        select.requireView().requireViewById<View>(R.id.button_simulation).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.revoSelectSimulateFragment })
        assertTrue(AppStart.idleUntil { ((current() as? RevoSelectSimulateFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0 })
        // The simulate screen received the tapped item as its details argument.
        assertEquals(chosen.key, (current() as RevoSelectSimulateFragment).args.details.key)
    }

    @Test
    fun theConfirmScreenChangesTheChosenItemToRevolving() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            GlobalContext.get().get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first()
        }
        navController.navigate(R.id.revoSelectSelectFragment, bundleOf(
            "cardId" to "card-0001", "isDallaTecAvailable" to false, "cardBrand" to CardBrand.VISA,
            "creditCard" to CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG), "measureId" to "m-1",
        ))
        fun current() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.last()
        assertTrue(AppStart.idleUntil { ((current() as? RevoSelectSelectFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0 })
        val select = current() as RevoSelectSelectFragment
        // Read before the tap. Row 0 is taken to show this first detail, whose key the final
        // checks look for.
        val chosen = select.revoSelectViewModel.uiState.value.details.first()

        // A tap on the first row picks its item; Next opens the confirm screen, which inquires the
        // change; its apply changes the item and goes back to the select screen, whose reload no
        // longer offers it.
        select.requireView().requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        // The tap's selection has to reach the view and enable Next before Next is pressed.
        assertTrue(AppStart.idleUntil { select.requireView().requireViewById<View>(R.id.button_next).isEnabled })
        select.requireView().requireViewById<View>(R.id.button_next).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.revoSelectConfirmFragment })
        // A non-null revoSelectConfirmModel means the confirm screen's inquiry has finished.
        assertTrue(AppStart.idleUntil { (current() as? RevoSelectConfirmFragment)?.confirmViewModel?.state?.value?.revoSelectConfirmModel != null })
        current().requireView().requireViewById<View>(R.id.button_apply).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.revoSelectSelectFragment })
        // The select fragment captured earlier is read again after navigating back. Its reload
        // must finish, and the reloaded list must not contain the chosen key.
        assertTrue(AppStart.idleUntil { select.revoSelectViewModel.uiState.value.let { !it.isLoading && it.details.none { d -> d.key == chosen.key } } })
        // The reload ended without an error state.
        assertFalse(select.revoSelectViewModel.uiState.value.isVisibleError)
    }

    // With every item of the bill already on revolving, the list shows its empty row
    // (RenderStateCoroutine), without Next and the simulation button.
    @Test
    fun aBillWithNoItemsShowsTheEmptyRow() {
        // Reads StubOperations' private state map by reflection before any activity loads. It then
        // turns every ONCE usage in card-0001's statements into REVO, so the list has nothing to
        // offer.
        @Suppress("UNCHECKED_CAST")
        val state = StubOperations::class.java.getDeclaredField("state").apply { isAccessible = true }
            .get(AppStart.server!!.operations) as MutableMap<String, Any?>
        state.list("members").first { it["loginId"] == "taro01" }.list("cards").first { it["id"] == "card-0001" }.list("statements")
            .flatMap { it.list("usages") }.filter { it["paymentType"] == "ONCE" }.forEach { it["paymentType"] = "REVO" }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            GlobalContext.get().get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first()
        }
        navController.navigate(R.id.revoSelectSelectFragment, bundleOf(
            "cardId" to "card-0001", "isDallaTecAvailable" to false, "cardBrand" to CardBrand.VISA,
            "creditCard" to CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG), "measureId" to "m-1",
        ))
        // Waits until the empty-list text appears among the activity's visible texts.
        assertTrue(AppStart.idleUntil { activity.getString(R.string.empty_list_text) in AppStart.visibleTexts(activity) })
        // isShown is false when the view or any ancestor is hidden, so neither Next nor the
        // simulation button may be visible.
        assertFalse(activity.requireViewById<View>(R.id.button_next).isShown || activity.requireViewById<View>(R.id.button_simulation).isShown)
    }
}
