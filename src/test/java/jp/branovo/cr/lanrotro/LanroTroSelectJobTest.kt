/*
 * Checks the card loan flow from the select screen through confirm to the complete sheet, against
 * the stub server with a logged-in session. Each test builds MainActivity, waits for the tutorial
 * destination, logs in and navigates straight to the select destination with the card's arguments.
 * Screens are found as the nav host's primary fragment and driven through their data-binding
 * objects. On-screen values are read by label: the text that follows a label's text is taken as
 * its value. The first test also reads the remaining loan from RenewalBorrowingRepository before
 * and after applying, to see the server's balance change.
 */
package jp.branovo.cr.lanrotro

import android.app.Application
import androidx.core.os.bundleOf
import app.repository.RenewalAuthenticationRepository
import app.ui.binding.FormScreenBinding2
import app.ui.binding.InputFormBinding
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import kotlinx.coroutines.runBlocking
import app.numeric.formatAmount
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

// The card loan's select screen shows the loan that the stand-in server holds for the card, and
// the amount entered there (in units of 10,000 yen) goes on to the confirm screen (UiCallback 10);
// applying it there opens the complete sheet with that amount.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanroTroSelectJobTest {

    @Before
    fun setUp() {
        // This is paired with AppStart.stop in tearDown, so each test runs its own start and stop.
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    /** The texts shown under [view], in the order a member reads them. */
    private fun shownTexts(view: android.view.View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so a hidden group drops out
        // with all its children.
        !view.isShown -> emptyList()
        // Children are visited in child order, depth first, so the texts come out in layout order.
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        // Blank texts are dropped, so a label and its value stay next to each other in the list.
        view is android.widget.TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The text that follows [label]: the value that it names. */
    private fun List<String>.after(label: String) = getOrNull(indexOf(label) + 1)

    /**
     * This is the fragment that the main nav host marks as primary, which is the destination on
     * screen. It is null until one is shown.
     */
    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * The balance is read from the repository rather than the screen, so the check after applying
     * follows the server's state. The !! fails the test when the server returns no remaining loan.
     */
    private fun remainingLoan() = runBlocking {
        GlobalContext.get().get<app.renewal2.RenewalBorrowingRepository>().lanroTroApplyInfo("card-0001").remainingLoan!!
    }

    @Test
    fun theEnteredAmountGoesOnToTheConfirm() {
        // No controller is kept here, so tearDown only stops AppStart.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The login comes after the activity has started and before the loan screen is opened, so
        // that screen loads with a session.
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        // The navigation skips the screens in between and passes the arguments that the select
        // screen reads, with TOP as its origin.
        navController.navigate(R.id.lanroTroSelectFragment, bundleOf(
            "cardId" to "card-0001", "cardBrand" to CardBrand.VISA, "fromType" to LanroTroSelectFromType.TOP, "measureId" to null))
        // The as? and ?. chain keeps the poll null-safe while another fragment is still current.
        // The wait ends once the model has come from the server.
        assertTrue(AppStart.idleUntil { (current(activity) as? LanroTroSelectFragment)?.viewModel?.state?.value?.lanroTroSelectModel != null })
        val select = current(activity) as LanroTroSelectFragment
        // The server holds 500,000 yen of available loan for this card.
        assertEquals(500000, select.viewModel.state.value.lanroTroSelectModel!!.availableLoan)
        // The balance is taken before applying, so the later check can subtract the applied amount
        // from it.
        val before = remainingLoan()

        // getBinding returns the binding bound to the fragment's root view. The !! fails the test
        // when none is bound.
        val binding = androidx.databinding.DataBindingUtil.getBinding<InputFormBinding>(select.requireView())!!
        binding.inputField.setText("10")
        // Setting the text alone does not prove the input was taken, so the test waits until the
        // view model holds the parsed 10.
        assertTrue(AppStart.idleUntil { select.viewModel.state.value.requestAmount == 10 })
        // The limits and the amount read after their labels, the amount's in units of 10,000 yen.
        fun after(label: Int) = AppStart.visibleTexts(activity).after(activity.getString(label))
        // The limit's string resource is formatted with the comma-grouped 500,000.
        assertEquals(activity.getString(R.string.card_loan_select_loan_limit, "500,000"), after(R.string.card_loan_label_limit))
        // The expected value comes from the model itself, so only its formatting and its place
        // after the label are checked.
        assertEquals(select.viewModel.state.value.lanroTroSelectModel!!.remainingLoan!!.formatAmount(), after(R.string.loan_label_remaining_limit))
        // The amount stays in 10,000-yen units on screen, so the entered 10 reads as "10".
        assertEquals("10", after(R.string.loan_label_amount_to_borrow))
        // The buttons read what they do: Next, and the terms beside it.
        assertEquals("Next", binding.primaryButton.text.toString())
        assertEquals("View the terms", binding.secondaryButton.text.toString())
        binding.primaryButton.performClick()

        // After Next, the wait ends when the primary fragment is the confirm screen.
        assertTrue(AppStart.idleUntil { current(activity) is LanroTroConfirmFragment })
        val confirm = current(activity) as LanroTroConfirmFragment
        // The amount reaches the confirm screen as its requestAmount argument.
        assertEquals(10, confirm.requireArguments().getInt("requestAmount"))
        assertTrue(AppStart.idleUntil { after(R.string.loan_label_amount_to_borrow) == "10" })

        // Its close goes back to the select screen, which keeps its card; Next opens the confirm again.
        val toolbar = androidx.databinding.DataBindingUtil.getBinding<FormScreenBinding2>(confirm.requireView())!!.toolbarView
        // The toolbar's first child is bound as a ButtonRowBinding, and its end button is the
        // close.
        androidx.databinding.DataBindingUtil.getBinding<app.binding4.ButtonRowBinding>(toolbar.getChildAt(0))!!.buttonToolbarEndClick.performClick()
        // The identity check proves the same select fragment instance came back, not a new one.
        // isResumed shows it is on top again.
        assertTrue(AppStart.idleUntil { current(activity) === select && select.isResumed })
        androidx.databinding.DataBindingUtil.getBinding<InputFormBinding>(select.requireView())!!.primaryButton.performClick()
        // The !== check proves the second Next created a new confirm screen instead of reusing the
        // old one.
        assertTrue(AppStart.idleUntil { current(activity) is LanroTroConfirmFragment && current(activity) !== confirm })
        val confirmAgain = current(activity) as LanroTroConfirmFragment
        // Apply is tapped only after the confirm screen has finished loading its data.
        assertTrue(AppStart.idleUntil { !confirmAgain.viewModel.state.value.isLoading })
        val apply = androidx.databinding.DataBindingUtil.getBinding<FormScreenBinding2>(confirmAgain.requireView())!!.actionButton
        assertEquals("Apply", apply.text.toString())
        apply.performClick()
        // The complete sheet is a destination, so its id shows up as the current destination.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.lanroTroCompleteBottomSheetDialogFragment })
        // The amount passes on once more, this time as the sheet's back-stack entry argument.
        assertEquals(10, navController.currentBackStackEntry!!.arguments!!.getInt("requestAmount"))
        // The complete sheet's 10 reads under its label.
        val complete = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<jp.branovo.cr.lanrotro.complete.LanroTroCompleteBottomSheetDialogFragment>().single()
        // The sheet's own view is read with shownTexts, taking the text after the borrowed-amount
        // label.
        assertTrue(AppStart.idleUntil { shownTexts(complete.requireView()).after(activity.getString(R.string.loan_label_amount_borrowed)) == "10" })
        // The stand-in took the screen's 10 as 100,000 yen.
        assertEquals(before - 100_000, remainingLoan())
        // The complete sheet's home button goes back to the top.
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<com.google.android.material.bottomsheet.BottomSheetDialogFragment>().single()
        // The sheet's root is bound as an AbstractActionRowBinding, whose action button is the
        // home button.
        val home = androidx.databinding.DataBindingUtil.getBinding<app.ui.binding.AbstractActionRowBinding>(sheet.requireView())!!.actionButton
        assertEquals("Back to home", home.text.toString())
        home.performClick()
        // Home clears back to the top destination.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment })
    }

    // Opened from an information, the confirm's close goes back to the select screen and the
    // select's close to the top: both named actions that no graph held.
    @Test
    fun fromAnInformationTheClosesGoBackToTheSelectAndTheTop() {
        // This test keeps no controller, so tearDown only stops AppStart.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        // Navigating to the top first leaves the top under the select screen on the back stack.
        navController.navigate(R.id.topFragment)
        navController.navigate(R.id.lanroTroSelectFragment, bundleOf(
            "cardId" to "card-0001", "cardBrand" to CardBrand.VISA, "fromType" to LanroTroSelectFromType.INFORMATION, "measureId" to null))
        assertTrue(AppStart.idleUntil { (current(activity) as? LanroTroSelectFragment)?.viewModel?.state?.value?.lanroTroSelectModel != null })
        val select = current(activity) as LanroTroSelectFragment
        val binding = androidx.databinding.DataBindingUtil.getBinding<InputFormBinding>(select.requireView())!!
        binding.inputField.setText("10")
        assertTrue(AppStart.idleUntil { select.viewModel.state.value.requestAmount == 10 })
        binding.primaryButton.performClick()
        assertTrue(AppStart.idleUntil { current(activity) is LanroTroConfirmFragment })

        // The confirm screen's toolbar is found the same way as in the first test.
        val toolbar = androidx.databinding.DataBindingUtil.getBinding<FormScreenBinding2>(current(activity)!!.requireView())!!.toolbarView
        androidx.databinding.DataBindingUtil.getBinding<app.binding4.ButtonRowBinding>(toolbar.getChildAt(0))!!.buttonToolbarEndClick.performClick()
        // The same select instance must come back, so the binding taken earlier still belongs to
        // its view.
        assertTrue(AppStart.idleUntil { current(activity) === select && select.isResumed })
        // The select screen's own close, taken from the earlier binding's toolbar, leads to the
        // top destination.
        androidx.databinding.DataBindingUtil.getBinding<app.binding4.ButtonRowBinding>(binding.toolbarView.getChildAt(0))!!.buttonToolbarEndClick.performClick()
        // The select screen's close ends on the top destination.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment })
    }
}
