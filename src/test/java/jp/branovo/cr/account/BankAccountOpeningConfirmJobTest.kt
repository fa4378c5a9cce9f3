/*
 * Reaches the bank-account confirm screen through the navigation graph and checks what its next
 * button does when the account-opening SDK cannot start. setUp starts AppStart and logs the member
 * in through the repository directly, skipping the login screens. The test opens the bank-account
 * bottom sheet with a card argument, waits for its loading to end, presses its open button, waits
 * for the confirm fragment and presses next. It expects the error dialog with the SDK error text,
 * the state's error cleared after showing, and an application number beginning with "BA" stored
 * locally for the card.
 */
package jp.branovo.cr.account

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.appcompat.app.AlertDialog
import app.carddb.BankAccountOpeningDatabase
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import common.findMainNavController
import databinding.ScrollToolbarWithPrimaryButtonBinding
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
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

// The bank-account confirm screen's next, reached from the entry's bank-account sheet (which starts
// the account-opening SDK): the stand-in server starts the opening, its application number is kept
// locally and handed to the SDK (OpenAccountSdk.newAccount), whose answer comes back through
// AccountCreateCallback. No test host has the native eKYC engine, so the SDK's start answers a
// constructing error, which ScreenStateRenderer shows as the TAG_OPEN_SDK_FAILED_ERROR dialog with
// the message of the other start failures.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankAccountOpeningConfirmJobTest {

    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            // runBlocking makes setUp wait until the login call has returned, before any activity
            // is built.
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        // Takes the activity through pause, stop and destroy before AppStart.stop(), so its views
        // and view models end while Koin is still running.
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    @Test
    fun anSdkStartFailureShowsItsDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        // Waits until start-up navigation has reached the tutorial, so the sheet is opened on a
        // settled back stack.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The card id card-0001 is the id under which the application number is looked up at the
        // end; measureId is null.
        navController.navigate(R.id.bankAccountOpeningBottomSheetDialogFragment, bundleOf("creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
            "measureId" to null, "fromType" to jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType.PUP_ENTRY))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        // The sheet is a dialog fragment in the nav host's child manager, so it is looked for
        // among that manager's fragments; its view must exist before the binding is read.
        assertTrue(AppStart.idleUntil { host.fragments.any { it is BankAccountOpeningBottomSheetDialogFragment && it.view != null } })
        val sheet = host.fragments.first { it is BankAccountOpeningBottomSheetDialogFragment } as BankAccountOpeningBottomSheetDialogFragment
        val open = databinding.BottomSheetConfirmBinding.bind(sheet.requireView()).buttonOpenAccount
        // The open button is pressed only after the sheet's loading has ended and the button is
        // enabled.
        assertTrue(AppStart.idleUntil { !sheet.viewModel.viewModelState.value.isLoading && open.isEnabled })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        open.performClick()
        assertTrue(AppStart.idleUntil { (host.primaryNavigationFragment as? BankAccountOpeningConfirmFragment)?.view != null })
        val fragment = host.primaryNavigationFragment as BankAccountOpeningConfirmFragment
        val binding = ScrollToolbarWithPrimaryButtonBinding.bind(fragment.requireView())
        assertTrue(binding.buttonNext.isEnabled)

        binding.buttonNext.performClick()

        // Both the error destination and a showing dialog are required, since reaching the
        // destination alone does not mean the AlertDialog is up yet.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.errorDialogFragment && ShadowDialog.getLatestDialog()?.isShowing == true })
        // The text is read from the platform message view of the latest AlertDialog.
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text
        assertEquals(activity.getString(R.string.account_opening_sdk_error), message.toString())
        // Shown once: the renderer clears the error after showing it.
        assertTrue(AppStart.idleUntil { fragment.viewModel.stateHolder.state.value.sdkErrorResId == null })
        val records = GlobalContext.get().get<BankAccountOpeningDatabase>()
        // The application number is read back from the local database under the card id from the
        // navigation argument.
        assertTrue(records.selectBankAccountOpening("card-0001")?.applicationNumber.orEmpty().startsWith("BA"))
    }
}
