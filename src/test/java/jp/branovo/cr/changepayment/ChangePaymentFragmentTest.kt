/*
 * Tests the change-payment hub inside the full app. openHub logs in, optionally registers DallaTec
 * for the card through its use case, and goes to the top screen. From there it opens the home's
 * card menu and the hub. One test taps each service row and checks the destination and the cardId
 * argument it receives. Rows that lead to a bottom sheet are checked for both of the sheet's
 * choices. The other test covers the "about" link and the toolbar close. Helpers read the topmost
 * fragment of the main nav host throughout.
 */
package jp.branovo.cr.changepayment

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ButtonRowBinding
import app.coroutine.state.BaseForcedRenewalUseCase
import app.coroutine.state.ForcedRenewalParams
import app.entity.RakuPayAmount
import app.error2.getOrThrow
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment
import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.top.top.ui.TopFragment
import jp.branovo.cr.views.common.ToolbarView
import kotlinx.coroutines.flow.first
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
import request.EventBusPoster
import request.RequestHelper

// The change-payment hub from the shared start, against the stand-in server: the member logs in and
// opens it from the home's card menu; it shows the services that the card's availability allows,
// and each row opens its service's screen on the card.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePaymentFragmentTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    /**
     * Kept so tearDown can take the activity through pause, stop and destroy before the app's
     * context is stopped. It stays null if a test failed before openHub built the activity, and
     * the safe calls skip teardown then.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    /**
     * Dialogs and sheets are added to the nav host's child manager after the screen beneath them,
     * so the last fragment is the one on top.
     */
    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * Home lives inside TopFragment's own child manager. This returns null while top is not the
     * primary fragment or home is not yet attached.
     */
    private fun home(activity: MainActivity): HomeFragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? TopFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()

    /**
     * Logs in (with the card's DallaTec registered through the register screen's use case, when
     * asked) and opens the hub from the home's card menu (its "other" cell, then the change-payment
     * row); answers its activity.
     */
    private fun openHub(registerDallaTec: Boolean = false): MainActivity {
        // Keeps the controller so tearDown can destroy this activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            if (registerDallaTec) {
                // The registration's result is unwrapped with getOrThrow, so a failed registration
                // fails the test here instead of on a missing row later.
                GlobalContext.get().get<BaseForcedRenewalUseCase>()(ForcedRenewalParams("card-0001", RakuPayAmount.B, false)).first().getOrThrow<Any?>()
            }
        }
        // Navigates to the top through the global action. RequestHelper's nav controller must
        // already be set by the activity, or the !! throws.
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        // The fourth utility cell, described above as the home's "other" cell.
        fun other() = home(activity)?.view?.findViewById<View>(R.id.item_home_utility_menu_4)
        // Waits both for the cell to be shown and for the home's view model to hold a current card
        // before clicking.
        assertTrue(AppStart.idleUntil { other()?.isShown == true && home(activity)!!.viewModel.uiState.value.cardViewState.findCurrentCard() != null })
        other()!!.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.bottomMenuDialogFragment })
        val label = activity.getString(R.string.card_menu_pay_change)
        // Searches the view tree depth first for a TextView whose text equals the change-payment
        // label.
        fun hasLabel(v: View): Boolean = (v as? TextView)?.text == label ||
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { hasLabel(g.getChildAt(it)) } } == true
        // Looks through every DialogFragment in the nav host for its list. It takes the first row
        // that has a click listener and holds the label. Only rows that are laid out count, since
        // childCount covers attached children only.
        fun row(): View? = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments
            .firstNotNullOfOrNull { (it as? DialogFragment)?.dialog?.findViewById<RecyclerView>(R.id.recycler_view) }
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() && hasLabel(it) } }
        assertTrue(AppStart.idleUntil { row() != null })
        row()!!.performClick()
        // Returns only once the hub is the topmost fragment and its view exists.
        assertTrue(AppStart.idleUntil { (current(activity) as? ChangePaymentFragment)?.view != null })
        return activity
    }

    @Test
    fun eachRowOpensItsService() {
        // Registering DallaTec first is what lets the DallaTec row appear among the four.
        val activity = openHub(registerDallaTec = true)
        val navController = findMainNavController(activity)
        // The home's card, card-0001, has one-time usages with revolving room, DallaTec, and a
        // cash advance with loan room: all four rows are shown.
        fun tap(row: Int) {
            // Waits for the row to be shown before clicking, so a click never lands before the hub
            // has laid it out.
            assertTrue(AppStart.idleUntil { (current(activity) as? ChangePaymentFragment)?.view?.findViewById<View>(row)?.isShown == true })
            current(activity).requireView().requireViewById<View>(row).performClick()
        }
        // Returns the result instead of asserting, so callers can attach their own failure
        // message.
        fun opens(destination: Int): Boolean = AppStart.idleUntil {
            navController.currentDestination?.id == destination && current(activity).view != null
        }
        // Pops one entry and waits until the hub is current again, ready for the next row.
        fun back() {
            navController.popBackStack()
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.changePaymentFragment })
        }
        // Tap the row, wait for its sheet, and check the sheet's two texts. Then click the chosen
        // one and check both the destination and the cardId it was given.
        fun choose(row: Int, choice: Int, destination: Int) {
            tap(row)
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.changePaymentBottomSheetDialogFragment })
            // The sheet's two choices: all items, or the ones to choose.
            assertEquals(listOf(R.string.change_payment_all_text, R.string.change_payment_select_text).map { activity.getString(it) },
                listOf(R.id.title_text_16, R.id.footer_text_6).map { current(activity).requireView().requireViewById<TextView>(it).takeIf { v -> v.isShown }?.text?.toString() })
            current(activity).requireView().requireViewById<View>(choice).performClick()
            // The failure message names the destination actually reached.
            assertTrue("on ${navController.currentDestination?.displayName}", opens(destination))
            assertEquals("card-0001", navController.currentBackStackEntry!!.arguments!!.getString("cardId"))
        }

        // Each row names its service.
        val rows = listOf(R.id.container_ato_de_bunkatsu, R.id.container_ato_de_revo, R.id.container_dalla_tec, R.id.caching_section)
        // Waits until all four rows are shown before reading their labels.
        assertTrue(AppStart.idleUntil { rows.all { (current(activity) as? ChangePaymentFragment)?.view?.findViewById<View>(it)?.isShown == true } })
        // Each row's first child is taken to be its label TextView. A row that hides it yields
        // null and fails.
        assertEquals(listOf(R.string.change_payment_split_text, R.string.change_payment_revo_text, R.string.change_payment_dallatec_text, R.string.change_payment_cashing_text).map { activity.getString(it) },
            rows.map { (current(activity).requireView().requireViewById<ViewGroup>(it).getChildAt(0) as TextView).takeIf { v -> v.isShown }?.text?.toString() })
        // Split after purchase: the split select screen on the card.
        tap(R.id.container_ato_de_bunkatsu)
        assertTrue(opens(R.id.symeVoFragment))
        assertEquals("card-0001", navController.currentBackStackEntry!!.arguments!!.getString("cardId"))
        back()
        // Revolving after purchase: its sheet; all items opens that service's select screen, which
        // loads the card's bill.
        choose(R.id.container_ato_de_revo, R.id.title_text_16, R.id.obtaRoFragment)
        // The cast is unchecked, but opens() above has already made the ObtaRo screen current.
        // This waits for its bill to load.
        assertTrue(AppStart.idleUntil { (current(activity) as ObtaRoFragment).viewModel.state.value.obtaRoModel != null })
        back()
        // DallaTec: its change amount screen on the card, registered; it shows the registered amount.
        tap(R.id.container_dalla_tec)
        // Waits until the change-amount screen shows its content for the registered amount.
        assertTrue(AppStart.idleUntil { (current(activity) as? DallaTecChangeAmountFragment)?.seamlessViewModel?.amountState?.value?.isVisibleContent == true })
        assertEquals("card-0001", (current(activity) as DallaTecChangeAmountFragment).viewModel.creditCard.cardId)
        back()
        // The card loan after the cash advance: its sheet; all items opens LoanAll, chosen items BriroNix.
        choose(R.id.caching_section, R.id.title_text_16, R.id.loanAllSelectFragment)
        // The caching row is opened twice, once for each of the sheet's choices.
        back()
        choose(R.id.caching_section, R.id.footer_text_6, R.id.briroNixSelectFragment)
    }

    // The "about" link opens the service's page in the no-login web screen; the toolbar's close
    // goes back to the top screen. Both named actions that no graph held.
    @Test
    fun theAboutLinkAndTheCloseOpenTheirScreens() {
        val activity = openHub()
        val navController = findMainNavController(activity)
        // The "about" button for split and revolving payments.
        current(activity).requireView().requireViewById<View>(R.id.button_about_bunkatsu_revo).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.noLoginWebFragment })
        // The URL is read from the web screen's targetUrl argument.
        assertEquals("https://www.card-company.example/maincard/service/payment/atode/index.html",
            navController.currentBackStackEntry!!.arguments!!.getString("targetUrl"))

        navController.popBackStack()
        assertTrue(AppStart.idleUntil { (current(activity) as? ChangePaymentFragment)?.view != null })
        // Here the close button is reached through the ToolbarView's private binding field, read
        // by reflection. Renaming that field breaks this test.
        val toolbar = current(activity).requireView().requireViewById<ToolbarView>(R.id.toolbar_view)
        (ToolbarView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(toolbar) as ButtonRowBinding)
            .buttonToolbarEndClick.performClick()
        // Close ends on the top screen.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment })
    }
}
