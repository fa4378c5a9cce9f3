/*
 * Works the change-amount screen inside MainActivity. The member is logged in and registered
 * through Koin use cases before the screen opens. The first test waits until the screen has loaded
 * the registered amount, picks a new one through the amount sheet's adapter, applies it, and reads
 * it back through BaseCardUseCase. The second test stacks the change-payment hub under the screen
 * and follows the toolbar's close back to it. Every wait goes through AppStart.idleUntil, since
 * loads, navigation and state updates finish on later looper turns.
 */
package jp.branovo.cr.dallatec.changeamount

import android.app.Application
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ButtonRowBinding
import app.coroutine.state.BaseCardUseCase
import app.dallatec.register.AmountSelectListenerHolder
import app.coroutine.state.BaseForcedRenewalUseCase
import app.coroutine.state.CardIdParams
import app.coroutine.state.ForcedRenewalParams
import app.entity.RakuPayAmount
import app.entity.RakuPayInfo
import app.error2.getOrThrow
import app.repository.RenewalAuthenticationRepository
import app.ui.binding.AbstractFeeMainBinding
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.ui.DallaTecAmountBottomMenuDialogFragment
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
import org.robolectric.annotation.Config

// The payment service's change of amount: the member's registered amount is loaded from the
// stand-in server, a new amount is picked in the amount sheet and applied with a fee pattern, and a
// later read of the service holds it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DallaTecChangeAmountJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    /**
     * last() throws NoSuchElementException on an empty list, so callers rely on the nav host
     * already holding a child fragment.
     */
    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.last()

    @Test
    fun thePickedAmountIsAppliedAndReadBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        val koin = GlobalContext.get()
        // Login must come first: the forced-renewal use case registers card-0001 for the member
        // who is logged in.
        runBlocking {
            koin.get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            // The service is registered first at 10,000 yen (the register screen's use case).
            koin.get<BaseForcedRenewalUseCase>()(ForcedRenewalParams("card-0001", RakuPayAmount.B, false)).first().getOrThrow<Any?>()
        }
        // measureId is passed as null, and fromType is CHANGE_PAYMENT, the entry path both tests
        // use.
        navController.navigate(R.id.dallaTecChangeAmountFragment, bundleOf(
            "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
            "fromType" to DallaTecChangeAmountFragmentFromType.CHANGE_PAYMENT,
            "measureId" to null,
        ))
        // The as? cast and the safe calls keep the wait false until the change screen exists and
        // its amountState reports content. The next assertion therefore reads loaded data, not an
        // initial state.
        assertTrue(AppStart.idleUntil { (current(activity) as? DallaTecChangeAmountFragment)?.seamlessViewModel?.amountState?.value?.isVisibleContent == true })
        val screen = current(activity) as DallaTecChangeAmountFragment
        // The B registered in setUp as a RakuPayAmount comes back here as the screen's
        // DallaTecAmountModel.B.
        assertEquals(DallaTecAmountModel.B, screen.seamlessViewModel.amountState.value.dallaTecRegisterModel!!.currentAmount)

        // This binding belongs to the change screen, so it stays valid after the sheet opens and
        // closes.
        val binding = DataBindingUtil.getBinding<AbstractFeeMainBinding>(screen.requireView())!!
        binding.selectableText.performClick()
        assertTrue(AppStart.idleUntil { current(activity) is DallaTecAmountBottomMenuDialogFragment })
        val list = current(activity).requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // A row is drawn; the listener that a row's tap calls is taken from the sheet's adapter.
        assertTrue(AppStart.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        (list.adapter as AmountSelectListenerHolder).onDallaTecSelectAmountClickListener(DallaTecAmountModel.D)
        // The sheet's listener updates the change screen's view model, so the pick is checked
        // there, not on the sheet.
        assertTrue(AppStart.idleUntil { screen.seamlessViewModel.amountState.value.dallaTecAmountModel == DallaTecAmountModel.D })

        // The second item row is tapped before the primary button, so the apply runs with that row
        // chosen.
        binding.secondItemBinding.root.performClick()
        binding.primaryButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.dallaTecChangeAmountCompleteBottomSheetDialogFragment })
        // Reading D where B was registered shows that the change reached the service's data, not
        // only the screen state.
        val later = runBlocking { koin.get<BaseCardUseCase>()(CardIdParams("card-0001")).first().getOrThrow<RakuPayInfo>() }
        assertEquals(RakuPayAmount.D, later.amount)
    }

    // Opened from the change-payment hub, the screen's close (the toolbar's start) goes back to the hub.
    @Test
    fun theCloseGoesBackToTheChangePaymentHub() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // Same starting point as the first test: a logged-in member with an amount already
        // registered, so the change screen has content to load.
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            GlobalContext.get().get<BaseForcedRenewalUseCase>()(ForcedRenewalParams("card-0001", RakuPayAmount.B, false)).first().getOrThrow<Any?>()
        }
        val card = CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first())
        // The hub goes on the back stack first. Its own fromType is ChangePaymentFromType.OTHER, a
        // separate argument from the change screen's fromType.
        navController.navigate(R.id.changePaymentFragment, bundleOf(
            "creditCard" to card, "cardBrand" to CardBrand.VISA, "measureId" to null, "fromType" to ChangePaymentFromType.OTHER,
        ))
        navController.navigate(R.id.dallaTecChangeAmountFragment, bundleOf(
            "creditCard" to card,
            "fromType" to DallaTecChangeAmountFragmentFromType.CHANGE_PAYMENT,
            "measureId" to null,
        ))
        assertTrue(AppStart.idleUntil { (current(activity) as? DallaTecChangeAmountFragment)?.seamlessViewModel?.amountState?.value?.isVisibleContent == true })
        // ToolbarView keeps its ButtonRowBinding in a private field named binding. Reading that
        // field by reflection reaches the start button directly.
        val binding = DataBindingUtil.getBinding<AbstractFeeMainBinding>(current(activity).requireView())!!
        (ToolbarView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(binding.toolbarView) as ButtonRowBinding)
            .buttonToolbarStartClick.performClick()
        // Landing on changePaymentFragment shows that the close popped back to the hub stacked
        // beneath the screen.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.changePaymentFragment })
    }
}
