/*
 * Prepares the service's data before any screen exists. Each test makes card-0001 the default card
 * and exchanges a gift for it through the Koin use cases. The returned
 * RenewalMireRexDetailIdEntity supplies the giftDetailId that the screens are opened with. The
 * first test hosts the detail fragment alone in a bare FragmentActivity to check its text. The
 * second places it on MainActivity's back stack above the history so the toolbar's close can be
 * followed back.
 */
package jp.branovo.cr.gift.details

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.error2.getOrThrow
import app.binding4.ButtonRowBinding
import app.databinding.ContentScreenBinding
import common.findMainNavController
import jp.branovo.cr.MainActivity
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.gift.history.ui.MireRexHistoryFragment
import jp.branovo.cr.views.common.ToolbarView
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import gift.renewal.RenewalGiftWithSkuBase
import gift.renewal.RenewalGiftWithSkuParams
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragment
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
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
import app.security.SetDefaultCardIdBase
import app.security.SetDefaultCardIdParams
import renewal.mirerex.RenewalMireRexDetailIdEntity

// An exchanged gift's details from the shared start, against the stand-in server:
// MireRexExchangedDetailFragment over ExchangedDetailViewModel shows the gift and its code, for the
// card that the home made the default; its close goes back to the history that opened it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MireRexExchangedDetailJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        // The member is logged in before each test's use cases run, so the default-card and
        // exchange calls have a session.
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun theDetailShowsTheExchangedGiftsCode() {
        val detail = runBlocking {
            // The default is set before the exchange. Only its first emission is awaited; its
            // value is not checked.
            GlobalContext.get().get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first()
            // getOrThrow fails on an error result, and the cast fails on any result other than
            // RenewalMireRexDetailIdEntity.
            GlobalContext.get().get<RenewalGiftWithSkuBase>()(RenewalGiftWithSkuParams("card-0001", "gift01", "gift01-500", "203004"))
                .first().getOrThrow<Any?>() as RenewalMireRexDetailIdEntity
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A bare FragmentActivity has no app theme of its own, so AppTheme is set before the
        // fragment inflates its views.
        activity.setTheme(R.style.AppTheme)
        val fragment = MireRexExchangedDetailFragment().apply {
            arguments = bundleOf("giftDetailId" to detail.giftDetailId, "fromType" to MireRexExchangedDetailFragmentFromType.GIFT_HISTORY)
        }
        // commitNow adds the fragment synchronously with no nav graph involved, so its arguments
        // are its only input.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The code is shown as CF- followed by the detail id; for example, an id X appears as
        // CF-X.
        assertTrue(AppStart.idleUntil { AppStart.visibleTexts(activity).contains("CF-" + detail.giftDetailId) })
    }

    @Test
    fun theDetailsCloseGoesBackToTheHistory() {
        val detail = runBlocking {
            GlobalContext.get().get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first()
            GlobalContext.get().get<RenewalGiftWithSkuBase>()(RenewalGiftWithSkuParams("card-0001", "gift01", "gift01-500", "203004"))
                .first().getOrThrow<Any?>() as RenewalMireRexDetailIdEntity
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The history goes on the stack first with the card, so the detail has a screen to return
        // to.
        navController.navigate(R.id.giftHistoryFragment, bundleOf("creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first())))
        navController.navigate(R.id.mireRexExchangedDetailFragment, bundleOf("giftDetailId" to detail.giftDetailId, "fromType" to MireRexExchangedDetailFragmentFromType.GIFT_HISTORY))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // Waiting for the detail's view means its binding exists for the toolbar lookup below.
        assertTrue(AppStart.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MireRexExchangedDetailFragment)?.view != null })
        // The toolbar's private binding is reached by reflection, and here the end button is the
        // close.
        val toolbar = androidx.databinding.DataBindingUtil.getBinding<ContentScreenBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.toolbarView
        (ToolbarView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(toolbar) as ButtonRowBinding)
            .buttonToolbarEndClick.performClick()
        // The history shows again, with the exchanged gift.
        assertTrue(AppStart.idleUntil {
            // The history must be the primary fragment again and show a text starting with the
            // gift's name.
            host.childFragmentManager.primaryNavigationFragment is MireRexHistoryFragment && AppStart.visibleTexts(activity).any { it.startsWith("コーヒーチケット") }
        })
        // getBackStackEntry throws for a destination that is not on the back stack, so the failure
        // shows the detail was popped rather than left beneath the history.
        assertTrue(runCatching { navController.getBackStackEntry(R.id.mireRexExchangedDetailFragment) }.isFailure)
    }
}
