/*
 * Runs the whole app through AppStart and MainActivity's navigation graph against the server that
 * the app's modules reach. The member is logged in directly through the authentication repository
 * rather than through the screens. The first test records the card's remaining cashing limit and
 * opens the OblaLor screen for two units. It then checks the state, the labels and the hidden
 * error view, applies, and rereads the limit. The second test opens the cashing select screen and
 * checks that its terms button and its toolbar close reach their destinations.
 */
package jp.branovo.cr.cashing.confirm

import android.app.Application
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.di7.PointRateModule
import app.error2.getOrThrow
import app.renewal.model.RenewalCashingApplyInfoEntity
import app.renewal.usecase2.CardMeasureCoroutineUseCase
import app.renewal.usecase2.CardRenewalParams
import app.repository.RenewalAuthenticationRepository
import app.ui.binding.ContentScreenBinding
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment
import jp.branovo.cr.cashing.select.ui.CashingSelectFragment
import jp.branovo.cr.cashing.confirm.ui.PointCalculatorState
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
import org.robolectric.annotation.Config

// The cash-out confirm (OblaLor): the card's remaining cashing limit is loaded from the stand-in
// server, the requested amount (units of 10,000 yen) is shown against it, and applying it opens
// the complete sheet and lowers the limit that a later read gives.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OblaLorJobTest {

    /**
     * Each test starts the app's global context afresh. tearDown stops it, so no Koin state
     * carries over between tests.
     */
    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    /**
     * Invokes the same limit use case the screens use and takes its first emission. getOrThrow
     * throws on an error result, and !! fails if no remaining value came back. Because it reads
     * through the same server, it shows whether applying really changed the limit.
     */
    private fun remaining() = runBlocking {
        GlobalContext.get().get<CardMeasureCoroutineUseCase>()(CardRenewalParams("card-0001")).first()
            .getOrThrow<RenewalCashingApplyInfoEntity>().remainingCashing!!
    }

    @Test
    fun theRequestedAmountIsCashedOutAgainstTheLimit() {
        // The tutorial destination is awaited first, so the navigation graph is in place before
        // the login and the navigate calls that follow.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        // Read before the screen opens, so the later comparisons have a baseline.
        val before = remaining()

        // requestAmount 2 means 2 × 10,000 = 20,000 yen. This is the difference both limit
        // assertions subtract.
        navController.navigate(R.id.oblaLorFragment, bundleOf("cardId" to "card-0001", "requestAmount" to 2, "measureId" to null))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // The screen is looked up as the nav host's primary fragment, which is the current
        // destination's fragment.
        assertTrue(AppStart.idleUntil { host.childFragmentManager.primaryNavigationFragment is OblaLorFragment })
        val screen = host.childFragmentManager.primaryNavigationFragment as OblaLorFragment
        val viewModel = screen.cashingViewModel
        // Idle is the state before the load finishes, so this waits for the screen's own read of
        // the limit.
        assertTrue(AppStart.idleUntil { viewModel.uiState.value != PointCalculatorState.Idle })
        // The state carries the limit after this request. For example, a baseline of 300,000 would
        // give 280,000 here.
        assertEquals(PointCalculatorState.AfterExchangePoint(before - 20_000), viewModel.uiState.value)
        // The amount asked for (in 10,000 yen) and the payment month read after their labels.
        val texts = AppStart.visibleTexts(activity)
        // visibleTexts lists texts in screen order, so the value is taken as the entry right after
        // its label. Reordering the layout would break this lookup.
        assertEquals("2", texts[texts.indexOf(activity.getString(R.string.loan_label_amount_to_borrow)) + 1])
        assertEquals("2027/01", texts[texts.indexOf(activity.getString(R.string.loan_label_payment_month)) + 1])
        // The error view starts hidden: nothing failed.
        assertEquals(android.view.View.GONE, DataBindingUtil.getBinding<ContentScreenBinding>(screen.requireView())!!.errorView.visibility)

        // The action button applies the request on the server and then moves to the complete
        // sheet.
        DataBindingUtil.getBinding<ContentScreenBinding>(screen.requireView())!!.actionButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.cashingCompleteBottomSheetDialogFragment })
        // The server's limit has dropped by the requested 20,000, so the application was actually
        // stored.
        assertEquals(before - 20_000, remaining())
        // The sheet opens once: the state that a reload brings doesn't open it again.
        viewModel.loadRenewalInfo()
        // The condition is never true, so this only lets the reload's work run until the timeout.
        // Its result is ignored.
        AppStart.idleUntil(1_000) { false }
        // Both the attached sheets and the back-stack entries are counted. A second open would
        // show up in either.
        assertEquals(1, host.childFragmentManager.fragments.count { it is jp.branovo.cr.cashing.complete.CashingCompleteBottomSheetDialogFragment })
        assertEquals(1, navController.currentBackStack.value.count { it.destination.id == R.id.cashingCompleteBottomSheetDialogFragment })
    }

    // The cash advance's select screen: it shows the card's limit, its terms button opens the terms page in the no-login web
    // screen, and its toolbar's close goes to the top; both named actions that no graph held.
    @Test
    fun theSelectScreensTermsAndCloseOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        // Puts the top screen on the back stack first, below the select screen that the close
        // action must return to.
        navController.navigate(R.id.topFragment)
        navController.navigate(R.id.cashingSelectFragment, bundleOf(
            "cardId" to "card-0001", "cardBrand" to jp.branovo.cr.core.parcelable.CardBrand.VISA, "measureId" to null))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CashingSelectFragment)?.isResumed == true })
        // Advances the main looper's clock by a second, so that delayed posts from the select
        // screen also run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The card's cash advance limit reads as an amount.
        assertTrue(AppStart.idleUntil { "100,000 yen" in AppStart.visibleTexts(activity) })
        // secondary_button_5 is the terms button on this screen.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<android.view.View>(R.id.secondary_button_5).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.noLoginWebFragment })
        // The web screen receives the page through its targetUrl argument.
        assertEquals("https://www.card-company.example/maincard/cashing/cash/condition/index.html",
            navController.currentBackStackEntry!!.arguments!!.getString("targetUrl"))

        navController.popBackStack()
        assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CashingSelectFragment)?.isResumed == true })
        // The toolbar is found by position: the first child of the root's first child. Any change
        // to the layout's nesting moves it.
        val toolbar = ((host.childFragmentManager.primaryNavigationFragment!!.requireView() as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        // The close button is reached through the data binding attached to the toolbar's first
        // child.
        DataBindingUtil.getBinding<app.binding4.ButtonRowBinding>(toolbar.getChildAt(0))!!.buttonToolbarEndClick.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment })
    }
}
