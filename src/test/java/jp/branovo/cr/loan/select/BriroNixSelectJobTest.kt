/*
 * Drives the change's select screen end to end under Robolectric. Each test starts the app through
 * AppStart, logs the member in through the repository, navigates to the select fragment, and waits
 * with AppStart.idleUntil before it reads the view model's state or the views. openSelect is the
 * shared entry and can pass through the top's statements tab first, so that MonthlyDetailFragment
 * lies underneath. applyTheChange continues from it through the confirm screen to the complete
 * sheet. The server keeps what a test applies, so a later read of the card's details reflects the
 * change.
 */
package jp.branovo.cr.loan.select

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cards.MonthlyDetailFragment
import app.error2.getOrThrow
import app.model.renewal.RenewalLoanInfoEntity
import app.renewal3.FetchCardDetailsBase
import app.renewal3.FetchCardDetailsParams
import app.ui.binding.ContentScreenBaseBinding
import app.ui.binding.FormBinding
import app.ui.binding.ListScreenBaseBinding
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.findMainNavController
import app.numeric.formatAmount
import java.time.Duration
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.loan.select.complete.BriroNixCompleteBottomSheetDialogFragment
import jp.branovo.cr.loan.select.confirm.ui.BriroNixConfirmFragment
import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment
import jp.branovo.cr.top.top.ui.TopFragment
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
import org.robolectric.annotation.Config

// The loan repayment change's select screen lists the card's cash advances that the stand-in
// server holds, for the member logged in from the start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BriroNixSelectJobTest {

    @Before
    fun setUp() {
        // Runs before each test, so every test's activity, login and navigation begin from
        // AppStart's start and not from an earlier test's screens.
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Pairs with setUp's start, so each test ends by stopping AppStart.
        AppStart.stop()
    }

    /** From the top's statements tab, the change is opened over the top. */
    private fun openSelect(fromStatements: Boolean = false, cardId: String = "card-0001"): Pair<MainActivity, BriroNixSelectFragment> {
        // setup() runs the activity through to resumed, which begins the start's navigation.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        // Waits for the tutorial so that the login and the later navigate calls act on a settled
        // graph and do not race the start's own navigation.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            // Logs in directly through the repository instead of the form; runBlocking returns
            // only after the login call completes, before the select screen's loads begin.
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }

        // The nav host fragment: its child manager's primary navigation fragment is the current
        // screen, which the waits below poll.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // Only the complete-sheet test needs the statements tab underneath, because that sheet's
        // button returns to it.
        if (fromStatements) {
            navController.navigate(R.id.action_global_top)
            assertTrue(AppStart.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null })
            val top = host.childFragmentManager.primaryNavigationFragment as TopFragment
            // Selecting the bottom navigation item switches the top's inner screen; the wait
            // confirms MonthlyDetailFragment is shown before the change opens over it.
            top.requireView().requireViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.navigation_details
            assertTrue(AppStart.idleUntil { top.childFragmentManager.primaryNavigationFragment is MonthlyDetailFragment })
        }
        // cardId chooses whose cash advances load: in these tests card-0001 holds one and
        // card-0002 holds none; measureId is passed as an explicit null.
        navController.navigate(R.id.briroNixSelectFragment, bundleOf("cardId" to cardId, "measureId" to null))
        // The screen counts as ready only once the view model's state carries the select model,
        // that is, once the card's details have loaded.
        assertTrue(AppStart.idleUntil {
            val fragment = host.childFragmentManager.primaryNavigationFragment as? BriroNixSelectFragment
            fragment?.briroNixViewModel?.state?.value?.briroNixSelectModel != null
        })
        // Returns the activity too, so callers can still find the current fragment and the visible
        // texts after navigation moves on.
        return activity to host.childFragmentManager.primaryNavigationFragment as BriroNixSelectFragment
    }

    /**
     * Re-read on every call, because the primary navigation fragment changes as the flow moves
     * from select to confirm.
     */
    private fun currentFragment(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun theCardsCashAdvancesAreListedForTheChange() {
        val fragment = openSelect().second
        // The !! cannot fail here, because openSelect waited until this model was non-null.
        val model = fragment.briroNixViewModel.state.value.briroNixSelectModel!!
        // Exactly one detail: slip S0001 for 30000, the only cash advance of card-0001.
        assertEquals(listOf("S0001" to 30000), model.details.map { it.slipNo to it.price })
        // The list's adapter mirrors the model, with one row for one detail.
        assertEquals(1, fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view_7).adapter!!.itemCount)
        // Next waits for a choice (RenderStateCoroutine): a tap on the row enables it.
        val list = DataBindingUtil.getBinding<ListScreenBaseBinding>(fragment.requireView())!!
        // Disabled before any row is chosen.
        assertFalse(list.actionButton.isEnabled)
        // Row views are laid out asynchronously, so the wait for the first view holder must come
        // before the click.
        assertTrue(AppStart.idleUntil { list.recyclerView.findViewHolderForAdapterPosition(0) != null })
        list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppStart.idleUntil { list.actionButton.isEnabled })
    }

    // A card with no cash advances in its bill shows the list's empty row, and Next stays disabled.
    @Test
    fun aCardWithNoCashAdvancesShowsTheEmptyRow() {
        val (activity, fragment) = openSelect(cardId = "card-0002")
        // AppStart.visibleTexts gathers the texts on screen; the empty row's text must appear
        // among them once the load finishes.
        assertTrue(AppStart.idleUntil { activity.getString(R.string.empty_list_text) in AppStart.visibleTexts(activity) })
        assertFalse(DataBindingUtil.getBinding<ListScreenBaseBinding>(fragment.requireView())!!.actionButton.isEnabled)
    }

    /** Taps the first cash advance, then Next and the confirm's apply: the complete sheet opens. */
    private fun applyTheChange(activity: MainActivity, select: BriroNixSelectFragment): BriroNixConfirmFragment {
        // Repeats the listing test's first-row click; once a row is chosen, the action button is
        // Next, which opens the confirm.
        val list = DataBindingUtil.getBinding<ListScreenBaseBinding>(select.requireView())!!
        assertTrue(AppStart.idleUntil { list.recyclerView.findViewHolderForAdapterPosition(0) != null })
        list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.actionButton.performClick()

        // Waits for the confirm's model, which arrives after the confirm screen's inquiry to the
        // server.
        assertTrue(AppStart.idleUntil {
            (currentFragment(activity) as? BriroNixConfirmFragment)?.briroNixViewModel?.state?.value?.briroNixConfirmModel != null
        })
        val confirm = currentFragment(activity) as BriroNixConfirmFragment
        // The confirm reads what Apply changes, each value after its label, in the complete
        // sheet's formats: the cash advance S0001 (2026-11-02, 30,000 yen) billed on 2026-12-27
        // moves to the loan billed a month later.
        val model = confirm.briroNixViewModel.state.value.briroNixConfirmModel!!
        // Returns the text that follows a label in AppStart.visibleTexts' order; getOrNull gives
        // null when the label is the last text, and a missing label (indexOf -1) reads index 0.
        fun after(label: Int) = AppStart.visibleTexts(activity).let { it.getOrNull(it.indexOf(activity.getString(label)) + 1) }
        // Waits on the first value because the confirm's texts bind after its model arrives; the
        // rest can then be read directly.
        assertTrue(AppStart.idleUntil { after(R.string.loan_label_transfer_amount) == "30,000" })
        assertTrue(activity.getString(R.string.loan_label_usage_to_change) in AppStart.visibleTexts(activity))
        assertEquals("キャッシング", after(R.string.loan_label_usage))
        assertEquals("2026/11", after(R.string.loan_label_date_of_use))
        assertEquals("30,000", after(R.string.loan_label_price))
        // The request month is the current month, so the expected text is computed from
        // YearMonth.now and not fixed.
        assertEquals(YearMonth.now().format(DateTimeFormatter.ofPattern("yyyy/MM")), after(R.string.loan_label_request_date))
        // The balance after comes from the server's inquiry, so it is compared through
        // formatAmount, not a literal.
        assertEquals(model.afterLoanBalance.formatAmount(), after(R.string.loan_label_balance_after))
        // The loan's claim falls one month after the cash advance's 12/27 claim, hence 1/27.
        assertEquals("1/27", after(R.string.loan_label_loan_claim_month))
        assertEquals("12/27", after(R.string.loan_label_cashing_claim_month))
        // The content screen's button is Apply.
        DataBindingUtil.getBinding<ContentScreenBaseBinding>(confirm.requireView())!!.appCompatButton.performClick()
        // First the view model records completion, then navigation must reach the complete sheet.
        assertTrue(AppStart.idleUntil { confirm.briroNixViewModel.state.value.isExecuteBriroNixCompleted })
        assertTrue(AppStart.idleUntil {
            findMainNavController(activity).currentDestination?.id == R.id.briroNixCompleteBottomSheetDialogFragment
        })
        // Returns the confirm so the caller can read the inquired model after the change was
        // applied.
        return confirm
    }

    // The tapped cash advance is inquired on the confirm screen and applied: the server moves it to
    // the loan, so a later read of the change's list no longer holds it.
    @Test
    fun theSelectedCashAdvanceIsChangedToTheLoan() {
        val (activity, select) = openSelect()
        val confirm = applyTheChange(activity, select)
        val inquired = confirm.briroNixViewModel.state.value.briroNixConfirmModel!!
        // The inquired detail's slip and the amount moved to the loan equal the single listed cash
        // advance.
        assertEquals("S0001" to 30000, inquired.details.slipNo to inquired.transferLoanAmount)
        val later = runBlocking {
            // Reads the card's details straight from the use case and not from the screen: first()
            // takes the flow's first emission and getOrThrow unwraps it to the entity.
            GlobalContext.get().get<FetchCardDetailsBase>()(FetchCardDetailsParams(cardId = "card-0001")).first().getOrThrow<RenewalLoanInfoEntity>()
        }
        // After the apply, card-0001's details list no cash advance at all.
        assertEquals(emptyList<String>(), later.details.map { it.slipNo })
    }

    // The complete sheet's "check the change" goes back to the card's statements that the change
    // was opened from.
    @Test
    fun theCompleteSheetsCheckTheChangeShowsTheStatements() {
        // Opened from the statements tab so that the sheet's button has that tab to return to.
        val (activity, select) = openSelect(fromStatements = true)
        applyTheChange(activity, select)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // The sheet is a dialog fragment in the nav host's child manager; single() also asserts
        // that exactly one is attached.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<BriroNixCompleteBottomSheetDialogFragment>().single()
        // Advances the main looper by a second so the sheet's content is laid out before its views
        // are walked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The sheet's values read after the confirm's labels.
        val texts = ArrayList<String>().also { list ->
            fun walk(v: android.view.View) {
                // Collects non-blank TextView texts depth-first in child order, the order that the
                // label-then-value lookups below rely on.
                if (v is android.widget.TextView && v.text.isNotBlank()) list += v.text.toString()
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(sheet.requireView())
        }
        // The same label-then-value lookup as the confirm's, but over the sheet's own views.
        assertEquals("30,000", texts.getOrNull(texts.indexOf(activity.getString(R.string.loan_label_transfer_amount)) + 1))
        assertEquals("1/27", texts.getOrNull(texts.indexOf(activity.getString(R.string.loan_label_loan_claim_month)) + 1))
        assertEquals("キャッシング", texts.getOrNull(texts.indexOf(activity.getString(R.string.loan_label_usage)) + 1))
        // The form's primary button is the sheet's "check the change".
        DataBindingUtil.getBinding<FormBinding>(sheet.requireView())!!.primaryButton.performClick()
        // Passes only when the top is the destination and its inner screen is back on the
        // statements.
        assertTrue(AppStart.idleUntil {
            findMainNavController(activity).currentDestination?.id == R.id.topFragment &&
                (currentFragment(activity) as? TopFragment)?.childFragmentManager?.primaryNavigationFragment is MonthlyDetailFragment
        })
    }
}
