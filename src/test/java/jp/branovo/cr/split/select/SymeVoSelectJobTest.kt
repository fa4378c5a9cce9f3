/*
 * Runs MainActivity through its navigation graph into the split select screen and goes through the
 * split flow by touching real views. Each case waits for the tutorial start, logs in, then
 * navigates with the card's arguments. It picks the first usage, picks a count in the times sheet,
 * and follows the button to the next screen. AppStart.idleUntil runs the app until a condition
 * holds. Its Boolean result is asserted, so a state that is never reached fails at that step
 * instead of letting later lookups hit null. current() is re-read after every navigation because
 * the top fragment changes.
 */
package jp.branovo.cr.split.select

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ButtonRowBinding
import app.repository.RenewalAuthenticationRepository
import app.split.select.SplitTimesMenuCallbackModel
import auth.entity.CardBrand2
import common.findMainNavController
import databinding.FragmentSplitSelectBinding
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.split.select.model.SplitTimesModel
import jp.branovo.cr.split.complete.VelbeTorBottomSheetDialogFragment
import jp.branovo.cr.split.confirm.ui.TorriVoFragment
import jp.branovo.cr.split.simulate.ui.SoltaRiaFragment
import jp.branovo.cr.split.select.ui.SymeVoFragment
import jp.branovo.cr.views.common.ToolbarView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The split select screen from the shared start, against the stand-in server: it lists the billed
// statement's one-time usages, a tap picks one, a count is chosen in its sheet, and Next opens the
// confirm screen with that usage, whose apply opens the complete sheet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SymeVoSelectJobTest {

    /**
     * Unlike the other suites, setUp does not log in. Each case logs in only after the activity
     * has reached the tutorial.
     */
    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    /**
     * Kept so tearDown can take the activity through pause, stop and destroy. The null-safe chain
     * covers a case that failed before building it.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    /**
     * The last fragment of the main nav host is the top destination, dialogs included, so after
     * the times sheet opens it returns the sheet and not the select screen.
     */
    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.last()

    @Test
    fun theChosenUsageGoesOnToTheConfirmScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking { GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504") }
        // The bundle keys must match the destination's argument names. measureId is passed as an
        // explicit null, not left out.
        navController.navigate(R.id.symeVoFragment, bundleOf(
            "cardId" to "card-0001", "isDallaTecAvailable" to false, "cardBrand" to CardBrand.VISA,
            "creditCard" to CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG), "measureId" to null,
        ))
        // The safe casts let the wait run while another fragment is still on top. Once isIdle is
        // true, symeVoModel is loaded, which the !! below relies on.
        assertTrue(AppStart.idleUntil { (current(activity) as? SymeVoFragment)?.selectViewModel?.viewState?.value?.isIdle == true })
        val screen = current(activity) as SymeVoFragment
        val binding = DataBindingUtil.getBinding<FragmentSplitSelectBinding>(screen.requireView())!!
        // The first usage is captured before the tap so its key can be compared at each later
        // step.
        val chosen = screen.selectViewModel.viewState.value.symeVoModel!!.details.first()

        // The list draws the usages' rows; a tap on the first row picks its usage.
        assertTrue(AppStart.idleUntil { binding.recyclerView.childCount > 0 })
        binding.recyclerView.getChildAt(0).performClick()
        assertTrue(AppStart.idleUntil { screen.selectViewModel.viewState.value.selectedDetail?.key == chosen.key })
        // Picking a usage alone leaves Next disabled. It turns on only after a count is chosen
        // below.
        assertFalse(binding.buttonNext.isEnabled)

        binding.textSplit.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.symeVoTimesBottomMenuDialogFragment })
        // current() now returns the times sheet, so the lookup searches the sheet's view.
        val list = current(activity).requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        (list.adapter as SplitTimesMenuCallbackModel).onClickSplitTimesMenuListener.onClickSplitTimesMenu(SplitTimesModel.ThreeTimes)
        // Calling the adapter's listener with ThreeTimes stands for a tap on that row. Next
        // becomes enabled once the select screen receives the count.
        assertTrue(AppStart.idleUntil { binding.buttonNext.isEnabled })
        assertEquals("Next", binding.buttonNext.text.toString())
        assertEquals("Simulate", binding.buttonSimulation.text.toString())

        binding.buttonNext.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.torriVoFragment })
        // The selection is still in the select screen's view model after leaving it, because that
        // screen stays on the back stack.
        assertEquals(chosen.key, screen.selectViewModel.viewState.value.selectedDetail!!.key)

        // The confirm screen inquires the split of that usage; applied, it opens the complete sheet
        // with the split's count.
        val confirm = current(activity) as TorriVoFragment
        // The confirm model is null until its inquiry returns, so the wait comes before any read
        // of it.
        assertTrue(AppStart.idleUntil { confirm.confirmViewModel.state.value.torriVoModel != null })
        assertEquals(chosen.key, confirm.confirmViewModel.state.value.torriVoModel!!.detail.key)
        val apply = confirm.requireView().requireViewById<TextView>(R.id.first_button_3)
        assertEquals("Apply", apply.text.toString())
        apply.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.velbeTorBottomSheetDialogFragment })
        // The complete sheet's count is 3 because ThreeTimes was chosen above, which links the
        // choice to what is applied.
        assertEquals(3, (current(activity) as VelbeTorBottomSheetDialogFragment).viewModel.torriVoModel.count.times)
    }

    // The simulation button opens the split simulate screen (SoltaRia) for the chosen usage and
    // count, which draws the repayment schedule that its view model computes; its Next goes on to
    // the confirm screen.
    @Test
    fun theChosenUsageAndCountAreSimulated() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking { GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504") }
        navController.navigate(R.id.symeVoFragment, bundleOf(
            "cardId" to "card-0001", "isDallaTecAvailable" to false, "cardBrand" to CardBrand.VISA,
            "creditCard" to CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG), "measureId" to null,
        ))
        assertTrue(AppStart.idleUntil { (current(activity) as? SymeVoFragment)?.selectViewModel?.viewState?.value?.isIdle == true })
        val screen = current(activity) as SymeVoFragment
        val binding = DataBindingUtil.getBinding<FragmentSplitSelectBinding>(screen.requireView())!!
        val chosen = screen.selectViewModel.viewState.value.symeVoModel!!.details.first()
        assertTrue(AppStart.idleUntil { binding.recyclerView.childCount > 0 })
        binding.recyclerView.getChildAt(0).performClick()
        binding.textSplit.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.symeVoTimesBottomMenuDialogFragment })
        val list = current(activity).requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        (list.adapter as SplitTimesMenuCallbackModel).onClickSplitTimesMenuListener.onClickSplitTimesMenu(SplitTimesModel.ThreeTimes)
        // Here the wait is on the simulation button, which also needs both a usage and a count.
        assertTrue(AppStart.idleUntil { binding.buttonSimulation.isEnabled })

        binding.buttonSimulation.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.soltaRiaFragment })
        val simulate = current(activity) as SoltaRiaFragment
        // The simulate screen receives the chosen usage through its navigation arguments, compared
        // by key.
        assertEquals(chosen.key, simulate.args.details.key)
        // The view is null until the fragment is created, and the Elvis operator turns that into
        // 0, so the wait keeps going until the schedule list has rows.
        assertTrue(AppStart.idleUntil { (simulate.view?.findViewById<RecyclerView>(R.id.list_view)?.childCount ?: 0) > 0 })

        // Its Next opens the split confirm screen with the same usage.
        val next = simulate.requireView().requireViewById<View>(R.id.action_button_10)
        // The simulate screen's Next stays disabled until its own state is ready, so the click
        // waits for it.
        assertTrue(AppStart.idleUntil { next.isEnabled })
        next.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.torriVoFragment })
        assertEquals(chosen.key, (current(activity) as TorriVoFragment).args.details.key)
    }

    // The toolbar's close ends the split input (`action_end_input_2nd`): the split screens leave
    // for the one that opened them.
    @Test
    fun theCloseEndsTheSplitInput() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking { GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504") }
        navController.navigate(R.id.symeVoFragment, bundleOf(
            "cardId" to "card-0001", "isDallaTecAvailable" to false, "cardBrand" to CardBrand.VISA,
            "creditCard" to CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG), "measureId" to null,
        ))
        // This wait is only for the view to exist, because closing does not need the usages to be
        // loaded.
        assertTrue(AppStart.idleUntil { (current(activity) as? SymeVoFragment)?.view != null })
        // The toolbar's inner binding is a private field named binding. Reflection makes it
        // accessible to reach the end button, which is then clicked directly.
        val toolbar = DataBindingUtil.getBinding<FragmentSplitSelectBinding>(current(activity).requireView())!!.toolbarView
        (ToolbarView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(toolbar) as ButtonRowBinding)
            .buttonToolbarEndClick.performClick()
        // Closing returns to the tutorial, the destination the split screen was opened from.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // getBackStackEntry throws when the destination is not on the back stack, so a failure
        // here proves the select screen was popped and not just covered.
        assertTrue(runCatching { navController.getBackStackEntry(R.id.symeVoFragment) }.isFailure)
    }
}
