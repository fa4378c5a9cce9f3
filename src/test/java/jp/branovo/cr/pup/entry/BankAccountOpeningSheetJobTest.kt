package jp.branovo.cr.pup.entry

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import databinding.BottomSheetConfirmBinding
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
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

// The programme entry's bank-account sheet (BankAccountOpeningBottomSheetDialogFragment over
// app.account.TellaDorViewModel) for the logged-in member's card: it checks the OS versions with
// the stand-in server, then offers its buttons, with the entry's five notes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankAccountOpeningSheetJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun theEntrysSheetOffersItsButtonsAfterTheOsVersionCheck() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val sheet = BankAccountOpeningBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
                "measureId" to null,
                "fromType" to BankAccountOpeningDialogFragmentFromType.PUP_ENTRY,
            )
        }
        sheet.showNow(activity.supportFragmentManager, null)

        val state = sheet.viewModel.viewModelState
        assertTrue(AppStart.idleUntil { state.value.isOsVersionApiSuccess })
        val binding = BottomSheetConfirmBinding.bind(sheet.requireView())
        assertTrue(AppStart.idleUntil { binding.buttonOpenAccount.isEnabled })
        assertEquals(View.GONE, binding.progressCircular.visibility)
        assertTrue(binding.messageText.text.contains(activity.getString(R.string.bank_account_opening_bottom_sheet_note2)))
    }
}
