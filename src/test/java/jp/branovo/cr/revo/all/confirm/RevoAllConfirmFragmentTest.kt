/*
 * Drives MainActivity under Robolectric through the revolving-payment-for-all-items screens for
 * card-0001. openSelect builds the activity, waits for the start-up destination, logs in and sets
 * the default card, then reaches the select screen either directly or through the change-payment
 * hub and its sheet. openCompleteSheet continues through the optional simulation, the confirm
 * screen and apply. items() reads the bill's items straight from
 * GetAmountChangeRevoUseCaseInterface, so a test can check that apply left none. Every wait is
 * AppStart.idleUntil with its result asserted, so a wait that never succeeds fails the test.
 */
package jp.branovo.cr.revo.all.confirm

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ButtonRowBinding
import app.error2.getOrThrow
import app.model.renewal.RenewalRevoInfoEntity
import app.renewal3.GetAmountChangeRevoParams
import app.renewal3.GetAmountChangeRevoUseCaseInterface
import app.repository.RenewalAuthenticationRepository
import app.security.SetDefaultCardIdBase
import app.security.SetDefaultCardIdParams
import auth.entity.CardBrand2
import common.findMainNavController
import java.time.Duration
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.crashesDuring
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.revo.all.complete.RevoAllCompleteBottomSheetDialogFragment
import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment
import jp.branovo.cr.revo.all.simulate.CalvaNixFragment
import jp.branovo.cr.views.common.ToolbarView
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.StubOperations
import stubserver.list

// Revolving payment for all items, from the shared start against the stand-in server: the select
// screen draws a row per item of the bill; its simulation button opens the schedule of the bill's
// amount, whose button, as the select screen's Next button, opens the confirm screen, which shows
// the inquired payment once loaded, and the apply button executes the change under the inquired
// transaction id, opens the complete sheet, and a later read offers no items.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RevoAllConfirmFragmentTest {

    @Before
    fun setUp() {
        // Runs before each test so that the GlobalContext lookups and the AppStart.server read
        // below have something to read; tearDown stops it again.
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    /**
     * Set by whichever helper builds MainActivity. It stays null in a test that builds none, which
     * is why tearDown uses ?. calls.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The activity is paused, stopped and destroyed before AppStart.stop, so its teardown runs
        // while the started app state still exists.
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    /**
     * Takes the first emission of the use case for card-0001 and unwraps it with getOrThrow. Its
     * details are the items the select screen draws one row each for, and an empty list after
     * apply shows that the change took every item.
     */
    private fun items() = runBlocking {
        GlobalContext.get().get<GetAmountChangeRevoUseCaseInterface>()(GetAmountChangeRevoParams("card-0001")).first()
            .getOrThrow<RenewalRevoInfoEntity>().details
    }

    /**
     * Logs in and opens the select screen until it draws a row per item of the bill; gives its nav
     * host. From the hub, the select screen is the change-payment hub's revolving sheet's "all items"
     * choice for card-0001, with the hub's DallaTec availability.
     */
    private fun openSelect(fromHub: Boolean = false): Fragment {
        // also() keeps the controller so tearDown can destroy it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        // Waiting for tutorialFragment lets the activity's start-up navigation settle before the
        // test logs in and moves the graph itself.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            // first() waits for the default-card call's first emission, so the card is set before
            // any screen loads.
            GlobalContext.get().get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first()
        }
        // This is the row count the select screen must reach. For example, 3 items means the wait
        // at the end needs 3 children in recycler_view_7, so a partly drawn list does not count.
        val count = items().size
        assertTrue(count > 0)
        val args = bundleOf(
            "cardId" to "card-0001",
            "isDallaTecAvailable" to false,
            "cardBrand" to CardBrand.VISA,
            "creditCard" to CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG),
            "measureId" to null,
        )
        // The nav host's childFragmentManager holds the destination fragments; its
        // primaryNavigationFragment is the screen currently shown.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        if (fromHub) {
            navController.navigate(R.id.changePaymentFragment, bundleOf("creditCard" to args.get("creditCard"), "cardBrand" to CardBrand.VISA,
                "measureId" to null, "fromType" to jp.branovo.cr.core.parcelable.ChangePaymentFromType.OTHER))
            // Loaded: the availability is in.
            assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? jp.branovo.cr.changepayment.ui.ChangePaymentFragment)?.view?.findViewById<View>(R.id.loading_view)?.visibility == View.GONE })
            // The hub's revolving sheet (the first commit's action, as ChangePaymentNavigator.detailBottomSheet opens it).
            navController.navigate(app.changepayment.ChangePaymentToBottomSheetDialogAction("TAG_REVO", "TAG_CHANGEPAYMENT_BOTTOMSHEET"))
            // The sheet is the newest fragment only once its destination is current, so this wait
            // comes before fragments.last() reads it.
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.changePaymentBottomSheetDialogFragment })
            // title_text_16 on the sheet is the "all items" choice named in the doc comment, which
            // opens the select screen.
            host.childFragmentManager.fragments.last().requireView().requireViewById<View>(R.id.title_text_16).performClick()
        } else {
            // Without the hub, the select screen is opened directly with the same arguments.
            navController.navigate(R.id.obtaRoFragment, args)
        }
        assertTrue(AppStart.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recycler_view_7)?.childCount == count })
        return host
    }

    // The simulation's button leads on to the confirm screen, whose apply executes the change.
    @Test
    fun theSimulationLeadsToTheConfirmAndApply() {
        // crashesDuring returns the throwables raised while the block runs; comparing them with an
        // empty list puts any of them in the failure message.
        assertEquals(emptyList<Throwable>(), crashesDuring { openCompleteSheet(throughSimulation = true) })
        assertTrue(items().isEmpty())
    }

    /** Taps the close (X) at the end of the shown screen's toolbar. */
    private fun tapClose(host: Fragment) {
        // Depth-first search that returns the view itself if it is a ToolbarView, otherwise the
        // first match among its children in order, or null when no descendant is one.
        fun toolbar(view: View): ToolbarView? = view as? ToolbarView
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { toolbar(g.getChildAt(it)) } }
        // The end button is reached through ToolbarView's private binding field by reflection, so
        // renaming that field or changing its type breaks this lookup at run time.
        val view = toolbar(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        (ToolbarView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(view) as ButtonRowBinding).buttonToolbarEndClick.performClick()
    }

    // The select screen's close leaves the revolving-all screens for the change-payment hub that
    // opened them.
    @Test
    fun theSelectsCloseGoesBackToTheHub() {
        val host = openSelect(fromHub = true)
        tapClose(host)
        assertTrue(AppStart.idleUntil { host.findNavController().currentDestination?.id == R.id.changePaymentFragment })
    }

    // So does the simulation's close, with the select screen below it.
    @Test
    fun theSimulationsCloseGoesBackToTheHub() {
        val host = openSelect(fromHub = true)
        // secondary_button_8 is the select screen's simulation button. The wait holds until
        // CalvaNixFragment's list_view draws at least one schedule row.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<View>(R.id.secondary_button_8).performClick()
        assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CalvaNixFragment)?.view?.findViewById<RecyclerView>(R.id.list_view)?.childCount ?: 0 > 0 })
        tapClose(host)
        assertTrue(AppStart.idleUntil { host.findNavController().currentDestination?.id == R.id.changePaymentFragment })
        // getBackStackEntry throws when the destination is not on the back stack, so a failure
        // here proves the select screen was popped along with the simulation.
        assertTrue(runCatching { host.findNavController().getBackStackEntry(R.id.obtaRoFragment) }.isFailure)
    }

    @Test
    fun theInquiredPaymentShowsAndApplyExecutesIt() {
        val host = openSelect()
        val navController = host.findNavController()
        // action_button_10 is the select screen's Next button.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<View>(R.id.action_button_10).performClick()
        assertTrue(AppStart.idleUntil { host.childFragmentManager.primaryNavigationFragment is RevoAllConfirmFragment })
        val screen = host.childFragmentManager.primaryNavigationFragment as RevoAllConfirmFragment
        val root = screen.requireView()
        val caption = root.requireViewById<TextView>(R.id.caption_view)
        // Both conditions are needed: a caption with text and a hidden loading_view mean the
        // inquiry has finished.
        assertTrue(AppStart.idleUntil { caption.text.isNotEmpty() && root.requireViewById<View>(R.id.loading_view).visibility == View.GONE })
        // The caption must hold digits and commas only, e.g. "12,345".
        assertTrue(caption.text.matches(Regex("[0-9,]+")))

        // Advances the main looper's clock by one second, so any task the screen posted with a
        // delay of up to that long runs before apply is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.requireViewById<View>(R.id.button_apply).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.revoAllCompleteBottomSheetDialogFragment })
        // The bill read after apply finds no items left.
        assertTrue(items().isEmpty())
    }

    /**
     * Applies the bill's revolving from the confirm screen, opened by the select screen's Next or the
     * simulation's button; gives the nav host with the complete sheet on top.
     */
    private fun openCompleteSheet(fromHub: Boolean = false, throughSimulation: Boolean = false): Fragment {
        val host = openSelect(fromHub)
        if (throughSimulation) {
            // The simulation detour mirrors theSimulationsCloseGoesBackToTheHub: open it and wait
            // for its schedule rows.
            host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<View>(R.id.secondary_button_8).performClick()
            assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CalvaNixFragment)?.view?.findViewById<RecyclerView>(R.id.list_view)?.childCount ?: 0 > 0 })
        }
        // Whichever screen is current, the simulation or the select screen, action_button_10 is
        // the button that opens the confirm screen.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<View>(R.id.action_button_10).performClick()
        // This path waits only for the caption text, unlike the test above, which also waits for
        // loading_view.
        assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? RevoAllConfirmFragment)?.view?.findViewById<TextView>(R.id.caption_view)?.text?.isNotEmpty() == true })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<View>(R.id.button_apply).performClick()
        assertTrue(AppStart.idleUntil { host.findNavController().currentDestination?.id == R.id.revoAllCompleteBottomSheetDialogFragment })
        // Another second on the clock after the sheet opens, so the sheet's delayed work has run
        // before callers read its binding.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return host
    }

    /**
     * single() fails unless exactly one complete sheet is attached. getBinding reads the binding
     * attached to the sheet's root view, and !! fails if there is none.
     */
    private fun completeSheet(host: Fragment) = androidx.databinding.DataBindingUtil.getBinding<app.ui.binding.ContentBindingBase>(
        host.childFragmentManager.fragments.filterIsInstance<RevoAllCompleteBottomSheetDialogFragment>().single().requireView())!!

    // The complete sheet's DallaTec button opens the DallaTec agreement for the card, its home
    // button the top: both named actions that no graph held. Reached from the hub, the sheet offers
    // the button to card-0001, whose DallaTec is not yet registered.
    @Test
    fun theCompleteSheetsDallaTecButtonOpensTheAgreement() {
        val host = openCompleteSheet(fromHub = true)
        assertEquals(View.VISIBLE, completeSheet(host).firstButton.visibility)
        completeSheet(host).firstButton.performClick()
        val navController = host.findNavController()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.dallaTecAgreementFragment })
        // The agreement destination receives the card's id as its cardId argument.
        assertEquals("card-0001", navController.currentBackStackEntry!!.arguments!!.getString("cardId"))
    }

    @Test
    fun theCompleteSheetsHomeButtonOpensTheTop() {
        val host = openCompleteSheet()
        completeSheet(host).secondButton.performClick()
        assertTrue(AppStart.idleUntil { host.findNavController().currentDestination?.id == R.id.topFragment })
    }

    // With every item of the bill already on revolving, the select screen shows its empty row
    // (SelectStateRenderer), without Next and the simulation button.
    @Test
    fun aBillWithNoItemsShowsTheEmptyRow() {
        // Reads StubOperations' private state map by reflection before any activity loads. It then
        // turns every ONCE usage in card-0001's statements into REVO, so the bill has no item left
        // to offer.
        @Suppress("UNCHECKED_CAST")
        val state = StubOperations::class.java.getDeclaredField("state").apply { isAccessible = true }
            .get(AppStart.server!!.operations) as MutableMap<String, Any?>
        state.list("members").first { it["loginId"] == "taro01" }.list("cards").first { it["id"] == "card-0001" }.list("statements")
            .flatMap { it.list("usages") }.filter { it["paymentType"] == "ONCE" }.forEach { it["paymentType"] = "REVO" }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            GlobalContext.get().get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first()
        }
        navController.navigate(R.id.obtaRoFragment, bundleOf("cardId" to "card-0001", "isDallaTecAvailable" to false, "cardBrand" to CardBrand.VISA,
            "creditCard" to CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG), "measureId" to null))
        // Waits until the empty-list text appears among the activity's visible texts.
        assertTrue(AppStart.idleUntil { activity.getString(R.string.empty_list_text) in AppStart.visibleTexts(activity) })
        // isShown is false when the view or any ancestor is not visible. requireViewById throws if
        // either button is missing from the layout.
        assertFalse(activity.requireViewById<View>(R.id.action_button_10).isShown || activity.requireViewById<View>(R.id.secondary_button_8).isShown)
    }
}
