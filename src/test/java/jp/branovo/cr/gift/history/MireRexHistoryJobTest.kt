/*
 * Exchanges a gift through the program's own exchange use case, then checks that the history
 * screen lists it. The test shares AppStart's setup and login with the other job tests, and
 * afterwards attaches MireRexHistoryFragment to a plain FragmentActivity with a CreditCard
 * argument.
 */
package jp.branovo.cr.gift.history

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.error2.getOrThrow
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import gift.renewal.RenewalGiftWithSkuBase
import gift.renewal.RenewalGiftWithSkuParams
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.gift.history.ui.MireRexHistoryFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The gift history from the shared start, against the stand-in server: a gift exchanged through
// the program's exchange use case is listed by MireRexHistoryFragment over MireRexHistoryViewModel.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MireRexHistoryJobTest {

    @Before
    fun setUp() {
        // Each test gets a fresh program start and a logged-in session, which the exchange and the
        // history both need.
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            // The login is awaited with runBlocking, so the session exists before the exchange
            // runs.
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun theHistoryListsAnExchangedGift() {
        runBlocking {
            // first() takes the use case's first emission, and getOrThrow throws if it is a
            // failure, so a failed exchange fails the test here rather than later as an empty
            // history.
            GlobalContext.get().get<RenewalGiftWithSkuBase>()(RenewalGiftWithSkuParams("card-0001", "gift01", "gift01-500", "203004"))
                .first().getOrThrow<Any?>()
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so its views inflate under the app theme.
        activity.setTheme(R.style.AppTheme)
        val fragment = MireRexHistoryFragment().apply {
            arguments = bundleOf("creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()))
        }
        // commitNow attaches the fragment synchronously, so its view model exists when the next
        // line reads it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Exactly one history item is expected: the gift exchanged above.
        assertTrue(AppStart.idleUntil { fragment.viewModel.uiState.value.items.size == 1 })
        // The gift's name is checked among the texts on screen, so the row is rendered and not
        // only present in the state.
        assertTrue(AppStart.idleUntil { AppStart.visibleTexts(activity).contains("コーヒーチケット 500円分") })
    }
}
