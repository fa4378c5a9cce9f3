/*
 * Walks the select screen of split after purchase, inside MainActivity, from the home's recommend
 * carousel to the complete sheet. Each user step is either a real click on a bound view or a
 * direct call to the listener of a sheet's adapter, followed by an AppStart.idleUntil wait on the
 * nav destination or the shared view model's state. current reads the top child of the main nav
 * host, and dialog sheets appear there as well. The order matters: the method must be SPLIT before
 * the times sheet is opened, and both must be chosen before a valid amount enables Next.
 */
package jp.branovo.cr.appdesplitrevo

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.navigation.ActionOnlyNavDirections
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.auth.SetAutoLoginBase
import app.flow.bind.PaymentMethodGroup
import app.recommend.RecommendAdapter
import app.repository.RenewalAuthenticationRepository
import app.split.select.SplitTimesMenuCallbackModel
import app.ui.binding.SymeVoBinding
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment
import jp.branovo.cr.appdesplitrevo.select.ui.PaymentMethodSelectBottomMenuDialogFragment
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.top.top.ui.TopFragment
import jp.branovo.cr.split.select.model.SplitTimesModel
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
import org.robolectric.annotation.Config
import request.EventBusPoster
import request.RequestHelper

// The split-after-purchase select screen from the shared start, against the stand-in server: the
// home's recommend opens it; it loads what the month's bill allows, a payment method and split
// times are picked in their sheets, an amount over the bill is refused, and Next opens the confirm
// screen with the choice.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDeQuareVelSelectJobTest {

    @Before
    fun setUp() {
        // No login happens here. The test logs in only after the tutorial has appeared.
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Only the app is stopped here; the activity built in the test is not ended.
        AppStart.stop()
    }

    /**
     * This returns the last fragment added to the nav host's child manager. The sheets the test
     * opens are found through it too.
     */
    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.last()

    @Test
    fun theChoiceGoesOnToTheConfirmScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        // The login waits until the start destination, the tutorial, is showing.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking { GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504") }
        // This goes to the top through the global action, using the nav controller that
        // RequestHelper holds.
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        // The home's recommend m004 (stub-data.json: APP_DE_SPLIT_REVO_INFO), offered while card-0001's
        // billed month (202611) is applicable, opens the select screen on that month (ViewCallbackLambda 25, case 6).
        fun home() = (current(activity) as? TopFragment)?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()
        // Position 0 of recycler_view_2 is itself a horizontal RecyclerView, the carousel of
        // recommends.
        fun carousel() = home()?.view?.findViewById<RecyclerView>(R.id.recycler_view_2)?.findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView
        // This gives -1 while the carousel or its adapter has not loaded, or while m004 is not
        // among its items.
        fun index() = (carousel()?.adapter as? RecommendAdapter)?.items?.indexOfFirst { it.recommendModel.measureId == "m004" } ?: -1
        // This searches depth first and returns the first view in the item that has a click
        // listener. If none has one, it returns null.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // The test also waits for the home's stable card, because the recommend's click opens the
        // select screen for that card.
        assertTrue(AppStart.idleUntil { index() >= 0 && home()!!.viewModel.uiState.value.cardViewState.stableCard != null })
        // Scrolling makes the carousel bind a view holder for that position; otherwise
        // findViewHolderForAdapterPosition would return null.
        carousel()!!.scrollToPosition(index())
        fun card() = carousel()?.findViewHolderForAdapterPosition(index())?.itemView?.let(::clickable)
        assertTrue(AppStart.idleUntil { card()?.isShown == true })
        card()!!.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.appDeQuareVelSelectFragment })
        // The month comes from the recommend, not from the test.
        assertEquals("202611", navController.currentBackStackEntry!!.arguments!!.getString("yearMonth"))
        assertTrue(AppStart.idleUntil { (current(activity) as? AppDeQuareVelSelectFragment)?.sharedViewModel?.state?.value?.isIdle == true })
        val screen = current(activity) as AppDeQuareVelSelectFragment
        // The bill amount is kept to build an over-the-bill input further down.
        val amount = screen.sharedViewModel.state.value.appDeQuareVelSelectModel!!.amount
        val binding = DataBindingUtil.getBinding<SymeVoBinding>(screen.requireView())!!
        // Next stays disabled until a method, a count and an amount have been chosen.
        assertFalse(binding.confirmButton.isEnabled)

        binding.selectableText.performClick()
        assertTrue(AppStart.idleUntil { current(activity) is PaymentMethodSelectBottomMenuDialogFragment })
        // The sheets' rows are not laid out in the test's window; their adapters' listeners are
        // what a row's tap calls.
        var list = current(activity).requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        (list.adapter as PaymentMethodGroup).listener.openScreen(PaymentMethodModel.SPLIT)
        assertTrue(AppStart.idleUntil { screen.sharedViewModel.state.value.paymentMethodModel == PaymentMethodModel.SPLIT })

        // This waits for the sheet to close. The result is not asserted, since the next click only
        // needs the select screen back on top.
        AppStart.idleUntil { current(activity) === screen }
        binding.buttonSelectSplitTimes.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.symeVoTimesBottomMenuDialogFragment })
        list = current(activity).requireView().requireViewById(R.id.recycler_view)
        (list.adapter as SplitTimesMenuCallbackModel).onClickSplitTimesMenuListener.onClickSplitTimesMenu(SplitTimesModel.ThreeTimes)
        assertTrue(AppStart.idleUntil { screen.sharedViewModel.state.value.splitTimesModel == SplitTimesModel.ThreeTimes })

        // An amount (in 10,000 yen) over the bill is refused; one within it enables Next.
        binding.inputField.setText((amount / 10_000 + 1).toString())
        // The input is checked when the keyboard's Done action fires, not on every keystroke.
        binding.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(AppStart.idleUntil { binding.inputLayout.error != null })
        assertFalse(binding.confirmButton.isEnabled)
        // 1, that is 10,000 yen, is within the bill that was loaded.
        binding.inputField.setText("1")
        binding.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(AppStart.idleUntil { binding.confirmButton.isEnabled })

        binding.confirmButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.appDeQuareVelConfirmFragment })
        val args = navController.currentBackStackEntry!!.arguments!!
        // The arguments carry the amount in units of 10,000 yen and the count as a Serializable.
        assertEquals(1, args.getInt("desiredChangeAmount"))
        assertEquals(SplitTimesModel.ThreeTimes, args.getSerializable("splitCount"))

        // Applied, the complete sheet opens; its home button goes to the top (an action that no
        // graph held).
        val confirm = current(activity)
        val confirmBinding = DataBindingUtil.getBinding<app.ui.binding.FragmentAppDeQuareVelConfirmBinding>(confirm.requireView())!!
        // Apply is only pressed once the confirm screen has loaded and enabled it.
        assertTrue(AppStart.idleUntil { confirmBinding.primaryButton.isEnabled })
        confirmBinding.primaryButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.appDeQuareVelCompleteBottomSheetDialogFragment })
        // The main looper's clock is moved forward one second, so that work the sheet posts with a
        // delay has run before its button is pressed.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The complete sheet's buttons live in a ButtonsGroupBinding, and the secondary one is the
        // home button.
        DataBindingUtil.getBinding<app.ui.binding.ButtonsGroupBinding>(current(activity).requireView())!!.secondaryButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment })
    }
}
