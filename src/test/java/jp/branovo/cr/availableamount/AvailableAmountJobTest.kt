/*
 * Checks the available credit screen in two ways. First, AvailableAmountFragment is hosted on its
 * own in a plain FragmentActivity, and its limit and remainder are read from both the view model
 * state and the visible texts. Second, the screen is opened from the home inside MainActivity by
 * handing the top's fragment manager the result that the card's menu would deliver. The login in
 * setUp runs before either test builds an activity, so the first load already has a member.
 */
package jp.branovo.cr.availableamount

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.numeric.formatAmount
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.availableamount.ui.AvailableAmountFragment
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.MainActivity
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.top.top.ui.TopFragment
import jp.branovo.cr.views.bottommenu.BottomMenuResult
import common.findMainNavController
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

// The available credit (AvailableAmountFragment over app.tellador.AvailableAmountViewModel) for the
// logged-in member's card, against the stand-in server: its limit and what is left are shown.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvailableAmountJobTest {

    @Before
    fun setUp() {
        // AppStart has to start before GlobalContext.get() in the block below can find the
        // repository.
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
    fun theScreenShowsTheCardsLimitAndWhatIsLeft() {
        // A plain FragmentActivity has no nav graph, so the fragment is tested by itself.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so its views inflate with the app's
        // styles.
        activity.setTheme(R.style.AppTheme)
        val fragment = AvailableAmountFragment().apply {
            // The fragment reads its card and brand from these argument keys.
            arguments = bundleOf(
                "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.MUFG),
                "cardBrand" to CardBrand.VISA,
            )
        }
        // commitNow attaches the fragment and creates its view before the next line reads the view
        // model.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val state = fragment.viewModel.uiState
        // The test waits for the detail and for the screen to be idle, so the texts read below are
        // the final ones.
        assertTrue(AppStart.idleUntil { state.value.availableAmountDetailModel != null && state.value.isIdle })
        val amounts = state.value.availableAmountDetailModel!!
        // card-0001's shopping limit in the stand-in's data, and what its usages leave of it.
        assertEquals(500000L, amounts.totalLimit)
        val texts = AppStart.visibleTexts(activity)
        // The limit must appear on screen in the same form that formatAmount gives.
        assertTrue(texts.contains(500000L.formatAmount()))
        // totalAmount is the amount left, and it must be non-null once the detail has loaded.
        assertTrue(texts.contains(amounts.totalAmount!!.formatAmount()))
    }

    // From the start: the home's card menu answer "available amount" (HomeActionHandler 3) opens the screen.
    @Test
    fun theHomesMenuOpensTheScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val navController = findMainNavController(controller.get())
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The global action leaves the tutorial for the top screen without a login step.
        navController.navigate(R.id.action_global_top)
        val top = controller.get().supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        // HomeFragment is a child of TopFragment, the nav host's primary navigation fragment.
        fun home() = (top.primaryNavigationFragment as? TopFragment)?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()
        // The menu result is only handled once the home knows the cards.
        assertTrue(AppStart.idleUntil { home()?.viewModel?.state?.value?.cardViewState?.cards != null })
        val card = CreditCard("auth-1", "card-0001", "CARD", NicosBrand.MUFG)
        // This is the result the card's other-menu sheet would set: its request key, and a
        // BottomMenuResult naming the available amount item and the card.
        top.setFragmentResult("TAG_CARD_MENU_OTHER", bundleOf("BUNDLE_KEY_BOTTOM_MENU_CLICK" to BottomMenuResult("TAG_HOME_AVAILABLE_AMOUNT", card)))
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.availableAmountFragment })
        // With no controller field and no teardown for it, this test ends the activity itself.
        controller.pause().stop().destroy()
    }
}
