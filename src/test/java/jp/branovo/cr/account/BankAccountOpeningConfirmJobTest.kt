package jp.branovo.cr.account

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.carddb.BankAccountOpeningDatabase
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import databinding.ScrollToolbarWithPrimaryButtonBinding
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The bank-account confirm screen's next: the stand-in server starts the opening, its application
// number is kept locally and handed to the account-opening SDK (OpenAccountSdk.newAccount), whose
// answer comes back through AccountCreateCallback. The SDK is not started on this path (its start
// is the bottom sheet's), so it answers with a starting error, whose message the state keeps.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankAccountOpeningConfirmJobTest {

    private var controller: ActivityController<FragmentActivity>? = null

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
    fun nextHandsTheStartedApplicationToTheSdk() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controller = it }
        controller.get().setTheme(R.style.AppTheme)
        val fragment = BankAccountOpeningConfirmFragment().apply {
            arguments = bundleOf("creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()), "measureId" to null)
        }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = ScrollToolbarWithPrimaryButtonBinding.bind(fragment.requireView())
        assertTrue(binding.buttonNext.isEnabled)
        // The button's single-click guard ignores clicks in the clock's first 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        binding.buttonNext.performClick()

        val state = fragment.viewModel.stateHolder.state
        val records = GlobalContext.get().get<BankAccountOpeningDatabase>()
        assertTrue("${state.value}", AppStart.idleUntil { state.value.sdkErrorResId != null })
        assertEquals(2131951656, state.value.sdkErrorResId)
        assertFalse(state.value.isLoading)
        assertTrue(records.selectBankAccountOpening("card-0001")?.applicationNumber.orEmpty().startsWith("BA"))
    }
}
