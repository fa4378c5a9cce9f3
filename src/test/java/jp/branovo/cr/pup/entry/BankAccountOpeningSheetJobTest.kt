/*
 * Exercises the bank-account sheet three ways. openSheet is the shared path: it builds
 * MainActivity, waits for the tutorial start destination, navigates to the sheet with a card and
 * the PUP_ENTRY origin, and returns the activity with the sheet. Tests read the sheet's
 * viewModelState and bind BottomSheetConfirmBinding to its existing view to press buttons. The
 * third test builds its own stack, with the PUP top under a sheet opened from PUP_TOP. It also
 * rewrites the server's mission data through reflection, so that a reload becomes visible. setUp
 * logs in before each test, and tearDown destroys the activity before AppStart.stop.
 */
package jp.branovo.cr.pup.entry

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import common.findMainNavController
import databinding.BottomSheetConfirmBinding
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import jp.branovo.cr.pup.top.ui.PupTopFragment
import stubserver.StubOperations

// The programme entry's bank-account sheet (BankAccountOpeningBottomSheetDialogFragment over
// app.account.TellaDorViewModel) for the logged-in member's card: it checks the OS versions with
// the stand-in server, then starts the account-opening SDK (EventHandler's Idle, with the
// OpenAccountSDK-config.json asset). No test host has the native eKYC library, so the SDK's
// capability check answers a constructing error, which the view model keeps as the start's
// failure; the sheet still offers its buttons, with the entry's five notes, and opening an
// account goes on to the confirm screen with the sheet's card.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankAccountOpeningSheetJobTest {

    /**
     * Set by openSheet or by the third test. tearDown destroys it only when set.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    /**
     * Returns the activity and the sheet as a Pair that callers destructure.
     */
    private fun openSheet(): Pair<MainActivity, BankAccountOpeningBottomSheetDialogFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        // After setup() the graph rests on the tutorial, its start destination; navigating before
        // that point could race the host's own start.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The bundle keys must match the sheet's argument names. measureId is passed explicitly as
        // null, and values().first() takes whichever brand is declared first.
        navController.navigate(
            R.id.bankAccountOpeningBottomSheetDialogFragment,
            bundleOf(
                "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
                "measureId" to null,
                "fromType" to BankAccountOpeningDialogFragmentFromType.PUP_ENTRY,
            ),
        )
        // The sheet is a dialog destination in the nav host's child manager, so it is found in the
        // fragments list rather than as the primary navigation fragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        assertTrue(AppStart.idleUntil { host.fragments.any { it is BankAccountOpeningBottomSheetDialogFragment && it.view != null } })
        // first would throw if no sheet were present; the wait above ensures one is.
        return activity to host.fragments.first { it is BankAccountOpeningBottomSheetDialogFragment } as BankAccountOpeningBottomSheetDialogFragment
    }

    @Test
    fun theEntrysSheetStartsTheSdkAndOpensTheConfirmScreen() {
        val (activity, sheet) = openSheet()
        val navController = findMainNavController(activity)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        // Captured once and re-read through .value inside each wait, so every poll sees the latest
        // state.
        val state = sheet.viewModel.viewModelState
        // The three flags together mean the OS check succeeded, the SDK start failed, and loading
        // is over. Waiting for all three avoids reading a half-finished start.
        assertTrue(AppStart.idleUntil { state.value.isOsVersionApiSuccess && state.value.isInitializationError && !state.value.isLoading })
        assertEquals(R.string.account_opening_sdk_start_error, state.value.errorMessageResId)
        // Binds to the sheet's already-inflated view; nothing new is inflated.
        val binding = BottomSheetConfirmBinding.bind(sheet.requireView())
        // The open-account button becomes enabled even though the SDK start failed.
        assertTrue(AppStart.idleUntil { binding.buttonOpenAccount.isEnabled })
        assertEquals(View.GONE, binding.progressCircular.visibility)
        // Only one of the entry's notes is checked, by substring, in the combined message text.
        assertTrue(binding.messageText.text.contains(activity.getString(R.string.bank_account_opening_bottom_sheet_note2)))

        binding.buttonOpenAccount.performClick()

        // The destination id changes before the confirm fragment's view exists, so both are
        // awaited in turn.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.bankAccountOpeningConfirmFragment })
        assertTrue(AppStart.idleUntil { (host.primaryNavigationFragment as? BankAccountOpeningConfirmFragment)?.view != null })
        // The card id is the constructor's second argument ("card-0001"), which distinguishes it
        // from the first ("auth-1").
        assertEquals("card-0001", (host.primaryNavigationFragment as BankAccountOpeningConfirmFragment).args.creditCard.cardId)
    }

    // A card whose seamless login is not yet in use asks first (SeamlessTokenUseCase reads the
    // card and brand as app.cardauth.CardBrandParams); agreeing opens the seamless-login input.
    @Test
    fun theDebitAccountAsksToUseTheSeamlessLogin() {
        val (activity, sheet) = openSheet()
        val navController = findMainNavController(activity)
        val binding = BottomSheetConfirmBinding.bind(sheet.requireView())
        val state = sheet.viewModel.viewModelState
        // isShown needs the button and all its parents visible, not only the loading flag cleared.
        assertTrue(AppStart.idleUntil { state.value.isInitializationError && !state.value.isLoading && binding.buttonDebitAccount.isShown })
        // Advances the main looper's clock by a second, so that work the sheet posts with a delay
        // has run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        binding.buttonDebitAccount.performClick()

        // The seamless confirmation is itself a nav destination. Its AlertDialog is looked up
        // through ShadowDialog because it is not a view in the activity's hierarchy.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.seamlessConfirmDialogFragment })
        // Agreeing sets the seamless login in use and opens its input for the sheet's card.
        assertTrue(AppStart.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        assertTrue(AppStart.idleUntil { (host.primaryNavigationFragment as? PrivaZaInfoFragment)?.view != null })
        // The input receives the same card as the sheet, checked through the card id.
        assertEquals("card-0001", (host.primaryNavigationFragment as PrivaZaInfoFragment).tellaDorInfo.creditCard.cardId)
    }

    // Opened from the PUP top, the seamless-login input answers under the tag that the PUP top
    // listens to (TAG_BANK_ACCOUNT_SEAMLESS_INFO): the input's close goes back to the PUP top,
    // which reloads and shows what the server now holds.
    @Test
    fun theSeamlessInputsAnswerReloadsThePupTop() {
        // Built here instead of through openSheet, because the PUP top must sit under the sheet on
        // the back stack.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        val card = CreditCard("auth-1", "card-0001", "CARD", NicosBrand.MUFG)
        navController.navigate(R.id.pupTopFragment, bundleOf("creditCard" to card, "cardBrand" to CardBrand.VISA, "measureId" to null, "fromType" to PupTopFragmentFromType.TOP))
        // Waits until the first load has filled the missions, so the server edit below can only
        // show up in a later fetch.
        assertTrue(AppStart.idleUntil { (host.primaryNavigationFragment as? PupTopFragment)?.mainViewModel?.uiState?.value?.items?.isNotEmpty() == true })
        @Suppress("UNCHECKED_CAST")
        val state = StubOperations::class.java.getDeclaredField("state").apply { isAccessible = true }
            .get(AppStart.server!!.operations) as MutableMap<String, Any?>
        @Suppress("UNCHECKED_CAST")
        ((state["pupMissions"] as List<MutableMap<String, Any?>>).first { it["title"] == "プログラムにエントリー" })["title"] = "エントリー(更新)"

        // PUP_TOP as the origin makes the input answer under the tag the PUP top listens to,
        // unlike openSheet's PUP_ENTRY.
        navController.navigate(R.id.bankAccountOpeningBottomSheetDialogFragment, bundleOf("creditCard" to card, "measureId" to null, "fromType" to BankAccountOpeningDialogFragmentFromType.PUP_TOP))
        assertTrue(AppStart.idleUntil { host.fragments.any { it is BankAccountOpeningBottomSheetDialogFragment && it.view != null } })
        val sheet = host.fragments.first { it is BankAccountOpeningBottomSheetDialogFragment } as BankAccountOpeningBottomSheetDialogFragment
        assertTrue(AppStart.idleUntil { !sheet.viewModel.viewModelState.value.isLoading })
        // Same one-second clock advance as in the previous test, before the debit-account click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        BottomSheetConfirmBinding.bind(sheet.requireView()).buttonDebitAccount.performClick()
        assertTrue(AppStart.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.idleUntil { (host.primaryNavigationFragment as? PrivaZaInfoFragment)?.view != null })
        val input = host.primaryNavigationFragment as PrivaZaInfoFragment
        // Lets the input's delayed setup run before its toolbar is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The toolbar's first child is a data-bound ButtonRowBinding, and its end button closes
        // the input.
        androidx.databinding.DataBindingUtil.getBinding<app.binding4.ButtonRowBinding>(input.binding!!.toolbarView.getChildAt(0))!!.buttonToolbarEndClick.performClick()

        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.pupTopFragment && (host.primaryNavigationFragment as? PupTopFragment)?.view != null })
        val missions = (host.primaryNavigationFragment as PupTopFragment).mainViewModel.uiState
        // Passes only if the PUP top fetched the missions again after the input closed, because
        // the first load carried the old title.
        assertTrue(AppStart.idleUntil { missions.value.items.any { it.title == "エントリー(更新)" } })
    }
}
