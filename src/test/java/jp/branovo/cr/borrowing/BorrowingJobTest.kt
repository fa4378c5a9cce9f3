/*
 * Follows the borrowing menu through the cash advance into the complete sheet, inside
 * MainActivity. Screens are found as the main nav host's primary navigation fragment, and values
 * are read from their view models or from the texts shown after a label. shownTexts and after pair
 * a label with the text that follows it in reading order, so a value is checked under the label
 * that names its unit. After logging in and navigating to the borrowing screen with its arguments,
 * the steps are: pick an amount in the sheet, press Next into the confirm screen, apply to reach
 * the complete sheet, then pop back and leave by the toolbar.
 */
package jp.branovo.cr.borrowing

import android.app.Application
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.repository.RenewalAuthenticationRepository
import app.ui.binding.ErrorLoadingBinding
import auth.entity.CardBrand2
import borrowingmodel.BorrowingModule
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.borrowing.ui.BorrowingFragment
import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment
import jp.branovo.cr.cashing.select.ui.CashingAmountSelectBottomMenuDialogFragment
import jp.branovo.cr.cashing.select.ui.CashingSelectFragment
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.core.parcelable.CardBrand
import kotlinx.coroutines.runBlocking
import org.junit.After
import app.numeric.formatAmount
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

// The borrowing menu: the card's availability is loaded from the stand-in server, and the cash
// advance entry opens the cash advance screen, whose amount is picked in its amount sheet (units
// of 10,000 yen) and whose Next opens the cash-out confirm (OblaLor) with the card and the amount;
// applied there, the cash advance is made.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BorrowingJobTest {

    @Before
    fun setUp() {
        // No login happens here. The test logs in after the tutorial appears.
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    /** The texts shown under [view], in the order a member reads them. */
    private fun shownTexts(view: android.view.View): List<String> = when {
        // A view that is not shown drops its whole subtree, because isShown is false for every
        // child as well.
        !view.isShown -> emptyList()
        // Children are visited depth first in child order, which gives the reading order the after
        // helper depends on.
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        // Blank texts are skipped, so an empty label cannot sit between a label and its value.
        view is android.widget.TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The text that follows [label]: the value that it names. */
    private fun List<String>.after(label: String) = getOrNull(indexOf(label) + 1)

    @Test
    fun theCashAdvanceEntryOpensTheCashAdvanceScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // runBlocking waits for the login before the borrowing screen loads the card.
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }

        // measureId is passed as an explicit null and fromType as OTHER, since the screen reads
        // both keys.
        navController.navigate(R.id.borrowingFragment, bundleOf(
            "cardId" to "card-0001", "cardBrand" to CardBrand.VISA, "measureId" to null, "fromType" to BorrowingFromType.OTHER,
        ))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // The screen is taken from the primary navigation fragment, which is the nav host's
        // current screen.
        assertTrue(AppStart.idleUntil { host.childFragmentManager.primaryNavigationFragment is BorrowingFragment })
        val screen = host.childFragmentManager.primaryNavigationFragment as BorrowingFragment
        assertTrue(AppStart.idleUntil { screen.viewModel.uiState.value.borrowingAvailabilityModel != null })
        // isVisibleCashing must be true for the cash advance entry to be offered.
        assertTrue(screen.viewModel.uiState.value.borrowingAvailabilityModel!!.isVisibleCashing)

        // On the borrowing screen, the cash advance entry is the placeholderView of its
        // ErrorLoadingBinding, and clicking it opens the cash advance screen.
        DataBindingUtil.getBinding<ErrorLoadingBinding>(screen.requireView())!!.placeholderView.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.cashingSelectFragment })

        // The views are only looked up once the new screen has been resumed.
        assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CashingSelectFragment)?.isResumed == true })
        val select = host.childFragmentManager.primaryNavigationFragment as CashingSelectFragment
        val next = select.requireView().requireViewById<android.view.View>(R.id.action_button_10)
        val field = select.requireView().requireViewById<android.widget.EditText>(R.id.input_field_2)
        // The limits read after their labels: the limit in yen, the remaining limit under a
        // label that names the yen.
        fun after(label: Int) = AppStart.visibleTexts(activity).after(activity.getString(label))
        assertTrue(AppStart.idleUntil { select.cashingViewModel.state.value.cashingSelectConfirmModel != null })
        val limits = select.cashingViewModel.state.value.cashingSelectConfirmModel!!
        // The limit text is the add_card_finish_message format filled with the formatted available
        // amount.
        assertTrue(AppStart.idleUntil { after(R.string.cashing_label_limit) == activity.getString(R.string.add_card_finish_message, limits.availableCashing!!.formatAmount()) })
        assertEquals(limits.remainingCashing!!.formatAmount(), after(R.string.loan_label_remaining_limit))
        // This is null until the sheet exists with a view, and null again once it has been
        // dismissed.
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<CashingAmountSelectBottomMenuDialogFragment>().singleOrNull()?.takeIf { it.view != null }
        // The amount field opens the amount sheet; back closes it with nothing picked.
        field.performClick()
        assertTrue(AppStart.idleUntil { sheet() != null })
        // cancel() closes the dialog the way back does, so nothing is picked.
        sheet()!!.requireDialog().cancel()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.cashingSelectFragment })
        assertEquals("", field.text.toString())
        // The sheet offers what the card can still borrow in rows of 10,000 yen; a tap on
        // "20,000 yen" fills the field with 2 and closes the sheet.
        field.performClick()
        assertTrue(AppStart.idleUntil { sheet() != null })
        val rows = sheet()!!.requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // Integer division gives one row per whole 10,000 yen. A remaining 45,000 yields 4 rows.
        assertEquals(select.cashingViewModel.state.value.cashingSelectConfirmModel!!.remainingCashing!! / 10000, rows.adapter!!.itemCount)
        // At least two rows must be laid out before the second one can be read.
        assertTrue(AppStart.idleUntil { rows.childCount > 1 })
        // The second row is 20,000 yen, so rows count upward from 10,000.
        assertEquals("20,000 yen", (rows.getChildAt(1) as android.widget.TextView).text.toString())
        rows.getChildAt(1).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.cashingSelectFragment && next.isEnabled })
        // The field holds the row's amount in units of 10,000 yen: 20,000 yen becomes 2.
        assertEquals("2", field.text.toString())
        // The field's 2 reads under the label that names its unit of 10,000 yen.
        assertEquals("2", after(R.string.loan_label_amount_to_borrow))
        next.performClick()
        assertTrue(AppStart.idleUntil { host.childFragmentManager.primaryNavigationFragment is OblaLorFragment })
        val confirm = host.childFragmentManager.primaryNavigationFragment as OblaLorFragment
        assertEquals("card-0001", confirm.requireArguments().getString("cardId"))
        // The confirm screen receives the amount in the same units, as an Int.
        assertEquals(2, confirm.requireArguments().getInt("requestAmount"))
        // Applied, the cash advance opens the complete sheet.
        assertTrue(AppStart.idleUntil { confirm.cashingViewModel.uiState.value != jp.branovo.cr.cashing.confirm.ui.PointCalculatorState.Idle })
        DataBindingUtil.getBinding<app.ui.binding.ContentScreenBinding>(confirm.requireView())!!.actionButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.cashingCompleteBottomSheetDialogFragment })
        // The complete sheet's 2 reads under its label too.
        val complete = host.childFragmentManager.fragments.filterIsInstance<jp.branovo.cr.cashing.complete.CashingCompleteBottomSheetDialogFragment>().single()
        // The complete sheet's texts are read from its own view. AppStart.visibleTexts is not used
        // here.
        assertTrue(AppStart.idleUntil { shownTexts(complete.requireView()).after(activity.getString(R.string.loan_label_amount_borrowed)) == "2" })

        // Back on the cash advance screen, its toolbar's back button leads to the top.
        navController.popBackStack(R.id.cashingSelectFragment, false)
        assertTrue(AppStart.idleUntil { select.isResumed })
        // This searches depth first for the first ToolbarView.
        fun toolbar(v: android.view.View): jp.branovo.cr.views.common.ToolbarView? = v as? jp.branovo.cr.views.common.ToolbarView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { toolbar(g.getChildAt(it)) } }
        // The toolbar's first child is bound to a ButtonRowBinding, and its start button is the
        // back button.
        DataBindingUtil.getBinding<app.binding4.ButtonRowBinding>(toolbar(select.requireView())!!.getChildAt(0))!!.buttonToolbarStartClick.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment })
    }
}
