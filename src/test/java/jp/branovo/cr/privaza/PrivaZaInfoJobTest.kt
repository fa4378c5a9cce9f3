/*
 * Runs the seamless-login input screen end to end under Robolectric. setUp starts the app through
 * AppStart and logs in before any activity exists, so the screens find a session. The test builds
 * MainActivity and waits for the nav host to show a destination. It then navigates through the
 * PupState held in Koin and works the resulting PrivaZaInfoFragment through its binding. tearDown
 * winds the activity down before AppStart.stop, and every wait is a condition polled by
 * AppStart.idleUntil and asserted true.
 */
package jp.branovo.cr.privaza

import android.app.Application
import app.pup2.PupState
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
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

// The seamless-login input that the navigator's toPrivaZaInfo opens (the bank-account sheet's
// debit-account path): the screen gets its view model from TellaDorModule and shows the card's name
// and the brand's message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivaZaInfoJobTest {

    /**
     * Set only once the test builds its activity; if a test fails earlier it stays null and the ?.
     * chain in tearDown skips it.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        // Must come first: the login below looks its repository up in Koin's GlobalContext, which
        // has to be started by then.
        AppStart.start(RuntimeEnvironment.getApplication())
        // Blocks the test thread until the login coroutine finishes, so the session exists before
        // MainActivity is built.
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        // Follows the real lifecycle order and runs before AppStart.stop, while the dependency
        // graph the screens use still exists.
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    @Test
    fun theNavigatorOpensTheInputWithTheCardsName() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // Destinations live in the nav host's child manager, where primaryNavigationFragment is
        // the current destination.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        val card = CreditCard("C1000001", "card-0001", "ゴールドカード", NicosBrand.MUFG)
        // Waits for the start destination, so the navigation below is not issued into an empty
        // host.
        assertTrue(AppStart.idleUntil { host.primaryNavigationFragment != null })

        // Navigates through PupState rather than the NavController, with a TellaDorInfo that pairs
        // the card with the bank-account-opening site code and the entry CID.
        GlobalContext.get().get<PupState>().toPrivaZaInfo(TellaDorInfo(card, SiteCd.Browser.BankAccountOpen, CID.PUP_ENTRY_BANK_ACCOUNT_OPENING), true)

        assertTrue(AppStart.idleUntil { (host.primaryNavigationFragment as? PrivaZaInfoFragment)?.view != null })
        // Builds the expected text from the same format resource and brand-name resource, so the
        // check follows the resources rather than fixed wording.
        val message = activity.getString(R.string.screen_create_sign_in_combination_id_password_message, activity.getString(R.string.common_nicos_brand_mufg))
        // The first argument is the failure message: it dumps every visible text when containsAll
        // fails.
        assertTrue(AppStart.visibleTexts(activity).toString(), AppStart.visibleTexts(activity).containsAll(listOf("ゴールドカード", message)))

        // The untouched field's link button is disabled. The MUFG password takes 4 to 30 characters:
        // once that many are typed, an empty or too-short one shows the input error and disables the
        // link button; a valid one is posted.
        val binding = (host.primaryNavigationFragment as PrivaZaInfoFragment).binding!!
        // Checked before anything is typed.
        assertFalse(binding.buttonLink.isEnabled)
        // The order makes each entry flip the state: valid, then empty, then too short. For
        // example, "ab" has length 2, so the condition expects a disabled button and the input
        // error. The 30-character upper bound is not exercised here.
        for (password in listOf("Passw0rd!", "", "ab")) {
            binding.usernameInput.setText(password)
            // Mirrors the 4-character minimum. "" gives 0 and "ab" gives 2, so both are invalid;
            // the first entry is long enough.
            val valid = password.length >= 4
            // Waits for the button state and the error text together, so neither is read
            // mid-update. The password is passed as the message, so a failure names the entry that
            // broke.
            assertTrue(password, AppStart.idleUntil { binding.buttonLink.isEnabled == valid &&
                binding.inputLayout.error?.toString() == (if (valid) null else activity.getString(R.string.login_error_input)) })
        }
        // The loop ends on the invalid "ab", so a valid value is typed again before the click.
        binding.usernameInput.setText("Passw0rd!")
        assertTrue(AppStart.idleUntil { binding.buttonLink.isEnabled })
        binding.buttonLink.performClick()
        // Only checks that the input is no longer the current destination, not which screen
        // replaced it.
        assertTrue(AppStart.idleUntil { host.primaryNavigationFragment !is PrivaZaInfoFragment })
    }
}
