package jp.branovo.cr.gift.exchange

import android.app.Application
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.DetailScreenBinding
import app.databinding.InputFormBinding
import app.repository.RenewalAuthenticationRepository
import app.security.SetDefaultCardIdBase
import app.security.SetDefaultCardIdParams
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.crashesDuring
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import jp.branovo.cr.gift.exchange.ui.CreditCardExpireDatePickerDialog
import jp.branovo.cr.gift.exchange.ui.CreditExpireDateInputBottomSheetDialogFragment
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The gift exchange's expiry sheet (CreditExpireDateInputBottomSheetDialogFragment) from the
// shared start, against the stand-in server: a double tap on its exchange button exchanges once.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditExpireDateInputJobTest {

    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            GlobalContext.get().get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first()
        }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    @Test
    fun aDoubleTapOnTheExchangeButtonExchangesOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.mireRexExchangeConfirmFragment, bundleOf(
            "cardId" to "card-0001",
            "giftId" to "gift01",
            "exchangeInfo" to RenewalMireRexExchangeInfoModel("gift01-500", "500円分", 100),
            "fromType" to MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST,
        ))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        fun confirm() = host.childFragmentManager.primaryNavigationFragment as? MireRexExchangeConfirmFragment
        fun <T : DialogFragment> dialog(type: Class<T>) = host.childFragmentManager.fragments.filterIsInstance(type).singleOrNull()?.takeIf { it.dialog?.isShowing == true }
        assertTrue(AppStart.idleUntil { confirm()?.exchangeViewModel?.uiState?.value?.point == 1250 })
        DataBindingUtil.getBinding<DetailScreenBinding>(confirm()!!.requireView())!!.actionButton.performClick()
        assertTrue(AppStart.idleUntil { dialog(CreditExpireDateInputBottomSheetDialogFragment::class.java)?.view != null })
        val sheet = DataBindingUtil.getBinding<InputFormBinding>(dialog(CreditExpireDateInputBottomSheetDialogFragment::class.java)!!.requireView())!!
        sheet.inputField.performClick()
        assertTrue(AppStart.idleUntil { dialog(CreditCardExpireDatePickerDialog::class.java) != null })
        (dialog(CreditCardExpireDatePickerDialog::class.java)!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.idleUntil { sheet.inputField.text!!.isNotEmpty() })

        // One exchange of the SKU's 100 points opens the complete sheet, and nothing crashes.
        assertEquals(emptyList<Throwable>(), crashesDuring {
            sheet.actionButton.run { performClick(); performClick() }
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.mireRexExchangeCompleteBottomSheetDialogFragment })
            assertFalse(AppStart.idleUntil(2_000) { navController.currentDestination?.id != R.id.mireRexExchangeCompleteBottomSheetDialogFragment })
        })
        confirm()!!.exchangeViewModel.load()
        assertTrue(AppStart.idleUntil { confirm()!!.exchangeViewModel.uiState.value.let { it.point == 1150 && !it.isLoading } })
    }
}
