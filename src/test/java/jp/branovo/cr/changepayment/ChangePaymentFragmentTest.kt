package jp.branovo.cr.changepayment

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import app.binding4.ButtonRowBinding
import app.repository.RenewalAuthenticationRepository
import app.security.SetDefaultCardIdBase
import app.security.SetDefaultCardIdParams
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment
import jp.branovo.cr.views.common.ToolbarView
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The change-payment hub from the shared start, against the stand-in server: it opens on the card's
// availability and shows only the services that it allows; revolving for all items, chosen in its
// bottom sheet, opens that service's select screen on the card's bill.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePaymentFragmentTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.last()

    /** Opens the hub on card-0002 from the shared start, logged in; answers its activity. */
    private fun openHub(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            // The home screen makes the card it shows the default one; the revolving screens load that card.
            GlobalContext.get().get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0002")).first()
        }
        navController.navigate(R.id.changePaymentFragment, bundleOf(
            "creditCard" to CreditCard("auth-1", "card-0002", "CARD", NicosBrand.MUFG),
            "cardBrand" to CardBrand.VISA,
            "measureId" to null,
            "fromType" to ChangePaymentFromType.OTHER,
        ))
        assertTrue(AppStart.idleUntil { (current(activity) as? ChangePaymentFragment)?.view != null })
        return activity
    }

    @Test
    fun theHubShowsTheAvailableServicesAndOpensTheChosenOne() {
        val activity = openHub()
        val navController = findMainNavController(activity)
        val root = current(activity).requireView()
        // card-0002 has one-time usages and revolving room, and neither DallaTec nor cashing.
        assertTrue(AppStart.idleUntil { root.requireViewById<View>(R.id.group_dalla_tec).visibility == View.GONE })
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.group_ato_de_bunkatsu).visibility)
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.group_ato_de_revo).visibility)
        assertEquals(View.GONE, root.requireViewById<View>(R.id.group_caching).visibility)

        // The revolving row opens the bottom sheet; its first choice, revolving for all items,
        // closes the sheet and opens that service's select screen.
        root.requireViewById<View>(R.id.container_ato_de_bunkatsu).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.changePaymentBottomSheetDialogFragment })
        current(activity).requireView().requireViewById<View>(R.id.title_text_16).performClick()
        val moved = AppStart.idleUntil { navController.currentDestination?.id == R.id.obtaRoFragment }
        assertTrue("on ${navController.currentDestination?.displayName}", moved)
        assertEquals("card-0002", navController.currentBackStackEntry!!.arguments!!.getString("cardId"))
        // The select screen loads that card's bill.
        assertTrue(AppStart.idleUntil { (current(activity) as ObtaRoFragment).viewModel.state.value.obtaRoModel != null })
    }

    // The "about" link opens the service's page in the no-login web screen; the toolbar's close
    // goes back to the top screen. Both named actions that no graph held.
    @Test
    fun theAboutLinkAndTheCloseOpenTheirScreens() {
        val activity = openHub()
        val navController = findMainNavController(activity)
        current(activity).requireView().requireViewById<View>(R.id.button_about_bunkatsu_revo).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.noLoginWebFragment })
        assertEquals("https://www.card-company.example/maincard/service/payment/atode/index.html",
            navController.currentBackStackEntry!!.arguments!!.getString("targetUrl"))

        navController.popBackStack()
        assertTrue(AppStart.idleUntil { (current(activity) as? ChangePaymentFragment)?.view != null })
        val toolbar = current(activity).requireView().requireViewById<ToolbarView>(R.id.toolbar_view)
        (ToolbarView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(toolbar) as ButtonRowBinding)
            .buttonToolbarEndClick.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment })
    }
}
