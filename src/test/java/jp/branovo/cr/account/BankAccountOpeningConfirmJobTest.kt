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

// The bank-account confirm screen's next: the stand-in server starts the opening, its application
// number is kept locally and handed to the account-opening SDK (OpenAccountSdk.newAccount), whose
// answer comes back through AccountCreateCallback. The SDK is not started on this path (its start
// is the bottom sheet's), so it answers with a starting error, which ScreenStateRenderer shows as
// the TAG_OPEN_SDK_FAILED_ERROR dialog.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankAccountOpeningConfirmJobTest {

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

    @Test
    fun anSdkStartFailureShowsItsDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.bankAccountOpeningConfirmFragment, bundleOf("creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()), "measureId" to null))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        assertTrue(AppStart.idleUntil { (host.primaryNavigationFragment as? BankAccountOpeningConfirmFragment)?.view != null })
        val fragment = host.primaryNavigationFragment as BankAccountOpeningConfirmFragment
        val binding = ScrollToolbarWithPrimaryButtonBinding.bind(fragment.requireView())
        assertTrue(binding.buttonNext.isEnabled)
        // The button's single-click guard ignores clicks in the clock's first 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        binding.buttonNext.performClick()

        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.errorDialogFragment && ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text
        assertEquals(activity.getString(2131951656), message.toString())
        // Shown once: the renderer clears the error after showing it.
        assertTrue(AppStart.idleUntil { fragment.viewModel.stateHolder.state.value.sdkErrorResId == null })
        val records = GlobalContext.get().get<BankAccountOpeningDatabase>()
        assertTrue(records.selectBankAccountOpening("card-0001")?.applicationNumber.orEmpty().startsWith("BA"))
    }
}
