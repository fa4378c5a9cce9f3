/*
 * Drives the gift exchange confirm flow end to end in Robolectric, on the app started by AppStart
 * with a member logged in before each test. Each test waits for the tutorial start destination,
 * then navigates straight to the confirm destination with a card, a gift and a SKU as arguments.
 * It reaches the confirm fragment through the nav host's child fragment manager. The exchange is
 * triggered either by posting the expiry-date sheet's fragment result directly or by clicking
 * through the sheet and its picker. Every asynchronous step is awaited with AppStart.idleUntil,
 * which the assertions expect to return true once its condition holds.
 */
package jp.branovo.cr.gift.exchange.confirm

import android.app.Application
import androidx.core.os.bundleOf
import app.databinding.ButtonPanelBinding
import app.binding4.ButtonRowBinding
import app.databinding.DetailScreenBinding
import app.databinding.InputFormBinding
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.branovo.cr.gift.exchange.ui.CreditCardExpireDatePickerDialog
import jp.branovo.cr.gift.exchange.ui.CreditExpireDateInputBottomSheetDialogFragment
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.pup.point.ui.PointTopFragment
import jp.branovo.cr.views.common.ToolbarView
import common.findMainNavController
import jp.branovo.cr.MainActivity
import jp.branovo.cr.gift.exchange.complete.ui.MireRexExchangeCompleteBottomSheetDialogFragment
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.crashesDuring
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel
import jp.branovo.cr.views.datepicker.YearMonth
import kotlinx.coroutines.runBlocking
import app.creditcard.Content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import app.security.SetDefaultCardIdBase
import app.security.SetDefaultCardIdParams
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

// The gift exchange from the shared start, against the stand-in server: on the confirm screen
// (MireRexExchangeConfirmFragment over MireRexExchangeViewModel) the member hands back the card's
// expiry month from the input sheet, the SKU is exchanged, and a later load of the gift shows the
// balance lowered by the SKU's points. From the program's start, the exchange opens the complete
// sheet, whose button opens the exchanged gift's details; the month can be chosen in the input sheet's
// picker; the confirm's close goes back to the point top.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MireRexExchangeJobTest {

    /**
     * Runs before each test so every test gets a fresh program start and a logged-in session,
     * which the confirm screen needs to load the balance.
     */
    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            // The login is awaited with runBlocking, so the session exists before any activity is
            // built.
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        // Stops what AppStart.start began, so no state carries over into the next test.
        AppStart.stop()
    }

    @Test
    fun exchangingAGiftLowersThePoints() {
        // setup() takes MainActivity through create, start and resume, so its nav host is attached
        // before the controller is looked up.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        // The navigate below runs only after the graph shows its start destination, so the
        // controller already has a graph to resolve the confirm destination against.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The SKU costs 100 points, the amount the later balance check subtracts.
        val sku = RenewalMireRexExchangeInfoModel("gift01-500", "500円分", 100)
        // The argument keys must match the confirm destination's argument names, because the
        // fragment reads its card, gift and SKU from them.
        navController.navigate(R.id.mireRexExchangeConfirmFragment, bundleOf(
            "cardId" to "card-0001",
            "giftId" to "gift01",
            "exchangeInfo" to sku,
            "fromType" to MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST,
        ))
        // Destination fragments live in the nav host's child fragment manager, and its
        // primaryNavigationFragment is the one currently shown.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        assertTrue(AppStart.idleUntil { host.childFragmentManager.primaryNavigationFragment is MireRexExchangeConfirmFragment })
        val fragment = host.childFragmentManager.primaryNavigationFragment as MireRexExchangeConfirmFragment
        // uiState is read from the view model directly, so the test follows the screen's state
        // rather than its views.
        val state = fragment.exchangeViewModel.uiState
        // The exchange is not posted until the first load has finished with a balance of 1250, so
        // it cannot race the load.
        assertTrue(AppStart.idleUntil { state.value.point == 1250 && !state.value.isLoading })
        val events = mutableListOf<Any>()
        // The Unconfined collector is started before the result is posted and appends each event
        // as soon as it is collected, so the event raised by the exchange ends up in events.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { fragment.exchangeViewModel.eventChannel.collect { events += it } }

        // The expiry-date sheet's exchange button answers with the month entered; the first commit's
        // ExchangeGiftSuspendLambda stores the detail id and asks a member not asked this month for a review.
        host.childFragmentManager.setFragmentResult(
            "TAG_EXPIRED_YEAR_MONTH",
            bundleOf("BUNDLE_KEY_BUTTON_TYPE" to "BUTTON_TYPE_EXCHANGE", "BUNDLE_KEY_YEAR_MONTH" to YearMonth(2030, 4)),
        )
        // Both the stored detail id and the Content event must appear, which shows that the result
        // reached the exchange step.
        assertTrue(AppStart.idleUntil { state.value.exchangedGiftDetailId != null && Content in events })
        // Cancelling the collector stops its coroutine before the reload, so it does not outlive
        // the test.
        collector.cancel()

        // Reloading reads the balance again after the exchange, so the wait expects 1250 − 100 =
        // 1150 points.
        fragment.exchangeViewModel.load()
        assertTrue(AppStart.idleUntil { state.value.point == 1150 && !state.value.isLoading })
    }

    /**
     * The default card is set before the activity is built, so the details screen opened later
     * finds card-0001.
     */
    @Test
    fun theExchangeOpensTheCompleteSheetAndItsGiftsDetails() {
        // The exchanged gift's details are read for the card that the home made the default.
        runBlocking { GlobalContext.get().get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first() }
        // Same start as the first test: MainActivity is built and the tutorial destination is
        // awaited before navigating.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.mireRexExchangeConfirmFragment, bundleOf(
            "cardId" to "card-0001",
            "giftId" to "gift01",
            "exchangeInfo" to RenewalMireRexExchangeInfoModel("gift01-500", "500円分", 100),
            "fromType" to MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST,
        ))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // Any non-null balance is enough here, because this test checks navigation and not the
        // points.
        assertTrue(AppStart.idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? MireRexExchangeConfirmFragment)?.exchangeViewModel?.uiState?.value?.point != null
        })
        host.childFragmentManager.setFragmentResult(
            "TAG_EXPIRED_YEAR_MONTH",
            bundleOf("BUNDLE_KEY_BUTTON_TYPE" to "BUTTON_TYPE_EXCHANGE", "BUNDLE_KEY_YEAR_MONTH" to YearMonth(2030, 4)),
        )
        // The exchange result moves navigation to the complete sheet destination.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.mireRexExchangeCompleteBottomSheetDialogFragment })
        // The sheet is looked up among the host's child fragments, and single() fails if it is
        // absent or shown twice.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<MireRexExchangeCompleteBottomSheetDialogFragment>().single()
        // getBinding needs the sheet's inflated view, so the view is awaited first.
        assertTrue(AppStart.idleUntil { sheet.view != null })
        // The sheet's action button is what opens the exchanged gift's details.
        androidx.databinding.DataBindingUtil.getBinding<ButtonPanelBinding>(sheet.requireView())!!.actionButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.mireRexExchangedDetailFragment })
        // The details screen shows the detail id that the sheet received as its argument, prefixed
        // with "CF-".
        assertTrue(AppStart.idleUntil { AppStart.visibleTexts(activity).contains("CF-" + sheet.args.giftDetailId) })
    }

    /**
     * Here the point top is pushed first, so closing the confirm has a screen to go back to.
     */
    @Test
    fun theConfirmsCloseGoesBackToThePointTop() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The point top takes a card, a brand and a null measureId as its arguments.
        navController.navigate(R.id.pointTopFragment, bundleOf(
            "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
            "cardBrand" to CardBrand.VISA,
            "measureId" to null,
        ))
        // The exchange of a gift tapped on the point top.
        navController.navigate(R.id.mireRexExchangeConfirmFragment, bundleOf(
            "cardId" to "card-0001",
            "giftId" to "gift01",
            "exchangeInfo" to RenewalMireRexExchangeInfoModel("gift01-500", "500円分", 100),
            "fromType" to MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_ITEM,
        ))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // The toolbar is looked up only once the confirm's view exists.
        assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MireRexExchangeConfirmFragment)?.view != null })
        // ToolbarView keeps its binding in a private field, so the test reads it by reflection to
        // reach the end button.
        val toolbar = androidx.databinding.DataBindingUtil.getBinding<DetailScreenBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.toolbarView
        (ToolbarView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(toolbar) as ButtonRowBinding)
            .buttonToolbarEndClick.performClick()
        // The point top that the exchange started from shows again, with its card.
        assertTrue(AppStart.idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? PointTopFragment)?.pointViewModel?.state?.value?.isReady == true
        })
        // getBackStackEntry throws when the destination is not on the back stack, so a failing
        // runCatching shows that the close removed the confirm.
        assertTrue(runCatching { navController.getBackStackEntry(R.id.mireRexExchangeConfirmFragment) }.isFailure)
    }

    /**
     * Unlike the first two tests, this one opens the input sheet and the picker through their
     * views instead of posting the result directly.
     */
    @Test
    fun theMonthChosenInThePickerExchangesFromTheInputSheet() {
        // As in the second test, the default card is set before the activity is built.
        runBlocking { GlobalContext.get().get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.mireRexExchangeConfirmFragment, bundleOf(
            "cardId" to "card-0001",
            "giftId" to "gift01",
            "exchangeInfo" to RenewalMireRexExchangeInfoModel("gift01-500", "500円分", 100),
            "fromType" to MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST,
        ))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // Returns the only fragment of the given type whose dialog is showing, and null when none
        // is showing or when more than one instance exists.
        fun <T : DialogFragment> dialog(type: Class<T>) = host.childFragmentManager.fragments.filterIsInstance(type).singleOrNull()?.takeIf { it.dialog?.isShowing == true }
        assertTrue(AppStart.idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? MireRexExchangeConfirmFragment)?.exchangeViewModel?.uiState?.value?.point != null
        })
        // The confirm's action button opens the expiry-date input sheet.
        androidx.databinding.DataBindingUtil.getBinding<DetailScreenBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.actionButton.performClick()
        // The sheet is used only once its view is inflated, since getBinding reads from it.
        assertTrue(AppStart.idleUntil { dialog(CreditExpireDateInputBottomSheetDialogFragment::class.java)?.view != null })
        val sheet = androidx.databinding.DataBindingUtil.getBinding<InputFormBinding>(dialog(CreditExpireDateInputBottomSheetDialogFragment::class.java)!!.requireView())!!
        // Tapping the sheet's field opens the month picker dialog.
        sheet.inputField.performClick()
        assertTrue(AppStart.idleUntil { dialog(CreditCardExpireDatePickerDialog::class.java) != null })
        (dialog(CreditCardExpireDatePickerDialog::class.java)!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The sheet holds the month chosen, and its button exchanges with it: the complete sheet opens.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.creditExpireDateInputBottomSheetDialogFragment && sheet.inputField.text!!.isNotEmpty() })
        // The field reads the month as the login's birthday field does (common_format_mt_detail_header).
        assertTrue(sheet.inputField.text.toString(), Regex("\\d{4}/\\d{2}").matches(sheet.inputField.text.toString()))
        // A double tap exchanges once: the complete sheet stays, nothing crashes, and a later load
        // shows the balance lowered by the SKU's 100 points alone.
        assertEquals(emptyList<Throwable>(), crashesDuring {
            // The two clicks run back to back with no idling between them, so the second one lands
            // before the first exchange has completed.
            sheet.actionButton.run { performClick(); performClick() }
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.mireRexExchangeCompleteBottomSheetDialogFragment })
            // assertFalse expects that, within the bound of 2_000, the destination never leaves
            // the complete sheet, so the second tap opens no further screen and triggers no
            // further exchange.
            assertFalse(AppStart.idleUntil(2_000) { navController.currentDestination?.id != R.id.mireRexExchangeCompleteBottomSheetDialogFragment })
        })
        // The cast relies on the complete sheet leaving the confirm as the primary navigation
        // fragment.
        val confirm = host.childFragmentManager.primaryNavigationFragment as MireRexExchangeConfirmFragment
        assertTrue(AppStart.idleUntil { confirm.exchangeViewModel.uiState.value.exchangedGiftDetailId != null })
        // A single exchange leaves 1250 − 100 = 1150; an exchange run twice would leave 1050.
        confirm.exchangeViewModel.load()
        assertTrue(AppStart.idleUntil { confirm.exchangeViewModel.uiState.value.let { it.point == 1150 && !it.isLoading } })
    }
}
