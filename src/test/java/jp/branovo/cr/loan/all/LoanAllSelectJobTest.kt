/*
 * Tests the loan change for all cash advances under Robolectric, with the full app started through
 * AppStart. Each test builds MainActivity, waits for the tutorial, logs in, then drives the main
 * nav controller. The first test navigates to the select screen and clicks its way through confirm
 * and complete. It reads values both from view-model state and from the texts AppStart reports as
 * visible, checks through FetchCardDetailsBase that the details list is empty after applying, and
 * returns to select to see the empty state. The second test places the change-payment hub under
 * the select screen and leaves through the toolbar.
 */
package jp.branovo.cr.loan.all

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ButtonRowBinding
import app.error2.getOrThrow
import app.model.renewal.RenewalLoanInfoEntity
import app.renewal3.FetchCardDetailsBase
import app.renewal3.FetchCardDetailsParams
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.loan.all.complete.LoanAllCompleteBottomSheetDialogFragment
import jp.branovo.cr.loan.all.confirm.ui.LoanAllConfirmFragment
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment
import jp.branovo.cr.views.common.ToolbarView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.numeric.formatAmount
import java.time.YearMonth
import java.time.format.DateTimeFormatter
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The loan change for all cash advances: the select screen draws the card's cash advances that the
// stand-in server holds, its button opens the confirm screen, and applying there moves them all to
// the loan; the complete sheet leads home.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoanAllSelectJobTest {

    /**
     * Kept so tearDown can take the activity through its lifecycle; it stays null if a test fails
     * before building one.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // The activity is paused, stopped and destroyed before AppStart.stop, so the app's state
        // is released only after its screens are gone.
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    @Test
    fun theDrawnCashAdvancesAreAllChangedToTheLoan() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // Here the login runs after the activity is set up, once the tutorial is shown.
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // A lambda rather than a value, because the primary fragment changes with each navigation
        // and must be read again each time.
        val current = { host.childFragmentManager.primaryNavigationFragment as Fragment? }

        // measureId is passed as null, and the screen's arguments carry only the card id.
        navController.navigate(R.id.loanAllSelectFragment, bundleOf("cardId" to "card-0001", "measureId" to null))
        assertTrue(AppStart.idleUntil { (current() as? LoanAllSelectFragment)?.viewModel?.stateFlow?.value?.loanAllSelectModel != null })
        val select = current()!!.requireView()
        // The row of slip S0001 shows its price.
        val list = select.requireViewById<RecyclerView>(R.id.recycler_view_7)
        assertTrue(AppStart.idleUntil {
            // findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains the
            // given string, ignoring case; the wait ends once the list has rows and one of them
            // shows the price.
            list.childCount > 0 && ArrayList<View>().also { list.findViewsWithText(it, "30,000", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        })

        // The select screen's button is what leads on to the confirm screen.
        select.requireViewById<Button>(R.id.action_button_10).performClick()
        assertTrue(AppStart.idleUntil { (current() as? LoanAllConfirmFragment)?.viewModel?.state?.value?.loanAllConfirmModel != null })
        val confirm = current() as LoanAllConfirmFragment
        // The amount to move, 30000, matches the price the select row showed as "30,000".
        assertEquals(30000, confirm.viewModel.state.value.loanAllConfirmModel!!.transferLoanAmount)
        // Each value reads after its label: the 30,000 yen moved, the loan balance after it and
        // the two bills' dates (the cash advance billed 2026-12-27, the loan a month later).
        fun after(label: Int) = AppStart.visibleTexts(activity).let { it.getOrNull(it.indexOf(activity.getString(label)) + 1) }
        assertTrue(AppStart.idleUntil { after(R.string.loan_label_transfer_amount) == "30,000" })
        // Once the inquiry is in, the loading view is gone.
        assertFalse(confirm.requireView().requireViewById<View>(R.id.loading_view).isShown)
        // Compares against the model's own balance after formatAmount, so the check does not
        // depend on the amount the server returns.
        assertEquals(confirm.viewModel.state.value.loanAllConfirmModel!!.afterLoanBalance.formatAmount(), after(R.string.loan_label_balance_after))
        assertEquals("1/27", after(R.string.loan_label_loan_claim_month))
        assertEquals("12/27", after(R.string.loan_label_cashing_claim_month))
        // The request date is the current month in yyyy/MM form, so this expected value changes
        // with the clock.
        assertEquals(YearMonth.now().format(DateTimeFormatter.ofPattern("yyyy/MM")), after(R.string.loan_label_request_date))

        // first_button_3 applies the change, which leads to the complete sheet.
        confirm.requireView().requireViewById<Button>(R.id.first_button_3).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.loanAllCompleteBottomSheetDialogFragment })
        val later = runBlocking {
            // After applying, the card details are fetched again through Koin; first() takes the
            // first emission, and getOrThrow returns it as RenewalLoanInfoEntity.
            GlobalContext.get().get<FetchCardDetailsBase>()(FetchCardDetailsParams(cardId = "card-0001")).first().getOrThrow<RenewalLoanInfoEntity>()
        }
        // No slip numbers are left, so every drawn cash advance was moved.
        assertEquals(emptyList<String>(), later.details.map { it.slipNo })
        // The complete sheet's home button goes back to the top.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<LoanAllCompleteBottomSheetDialogFragment>().single()
        androidx.databinding.DataBindingUtil.getBinding<app.ui.binding.BaseFormBinding>(sheet.requireView())!!.actionButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment })

        // With no cash advance left, the select screen draws its empty row and keeps its button off.
        navController.navigate(R.id.loanAllSelectFragment, bundleOf("cardId" to "card-0001", "measureId" to null))
        assertTrue(AppStart.idleUntil { (current() as? LoanAllSelectFragment)?.viewModel?.stateFlow?.value?.loanAllSelectModel?.details?.isEmpty() == true })
        val empty = current()!!.requireView()
        assertTrue(AppStart.idleUntil { empty.requireViewById<RecyclerView>(R.id.recycler_view_7).childCount == 1 })
        // takeIf gives null when the row is hidden, so the assertion needs the empty text both
        // present and shown.
        assertEquals(activity.getString(R.string.empty_list_text), (empty.requireViewById<RecyclerView>(R.id.recycler_view_7).getChildAt(0) as TextView).takeIf { it.isShown }?.text?.toString())
        // With no details, the action button stays disabled.
        assertFalse(empty.requireViewById<Button>(R.id.action_button_10).isEnabled)
    }

    // Opened from the change-payment hub, the select screen's toolbar end leaves it for the hub.
    @Test
    fun theSelectsToolbarEndGoesBackToTheHub() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // The hub is opened first, so it sits beneath the select screen on the back stack.
        navController.navigate(R.id.changePaymentFragment, bundleOf(
            "creditCard" to CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG), "cardBrand" to CardBrand.VISA,
            "measureId" to null, "fromType" to ChangePaymentFromType.OTHER,
        ))
        // The same select arguments as in the first test, opened on top of the hub.
        navController.navigate(R.id.loanAllSelectFragment, bundleOf("cardId" to "card-0001", "measureId" to null))
        assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? LoanAllSelectFragment)?.viewModel?.stateFlow?.value?.loanAllSelectModel != null })
        // Searches the view tree depth first and returns the first ToolbarView it finds.
        fun toolbar(view: View): ToolbarView? = view as? ToolbarView
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { toolbar(g.getChildAt(it)) } }
        // The next line reads the toolbar's private binding field through reflection to reach its
        // end button.
        val toolbar = toolbar(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        (ToolbarView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(toolbar) as ButtonRowBinding).buttonToolbarEndClick.performClick()
        // The toolbar's end button pops back to the hub rather than to the top screen.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.changePaymentFragment })
    }
}
