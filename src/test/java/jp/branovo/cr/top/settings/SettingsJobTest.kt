package jp.branovo.cr.top.settings

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding3.SettingsListBinding
import app.model.LoginStatus
import app.repository.PushRepository
import app.settings.SettingsManager
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.top.settings.ui.SettingsFragment
import jp.branovo.cr.top.top.ui.TopFragment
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
import org.robolectric.shadows.ShadowDialog

// The settings tab of the top screen for the logged-in member: its rows are drawn, and the terms row
// (SettingsLinkClickAction 7, through the view model's navigator) opens the terms screen, the about row the about
// screen (whose licence item opens the licences), and the pass-code row the passcode resetting's authentication;
// the logout row, answered OK, turns the auto login off; the delete-data row, answered OK, deletes the local data.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsJobTest {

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

    /** From the start to the top screen's settings tab with its rows drawn; gives the activity and the tab's lookup. */
    private fun openSettings(): Pair<MainActivity, () -> SettingsFragment?> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.action_global_top)
        val top = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        assertTrue(AppStart.idleUntil { top.primaryNavigationFragment is TopFragment })
        val topFragment = top.primaryNavigationFragment as TopFragment

        topFragment.requireView().requireViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.navigation_settings

        val settings = { topFragment.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        assertTrue(AppStart.idleUntil { settings()?.view != null && activity.getString(R.string.settings_screen_setting_card_title) in AppStart.visibleTexts(activity) })
        return activity to settings
    }

    @Test
    fun theSettingsTabShowsItsRowsAndTheTermsAndAboutRowsOpenTheirScreens() {
        val (activity, settings) = openSettings()
        val navController = findMainNavController(activity)
        // The row's click is set on the row's own layout, its one child.
        DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!.settingCard.getChildAt(0).performClick()

        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.usingTermFragment })

        // Back on the tab, the about row opens the about screen, whose licence item opens the licences.
        navController.popBackStack()
        assertTrue(AppStart.idleUntil { settings()?.view != null })
        DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!.digitalRefundsTerms.getChildAt(0).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.aboutAppFragment })
        val about = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        assertTrue(AppStart.idleUntil { about.view != null })
        about.requireView().requireViewById<View>(R.id.item_license).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.licenseFragment })
        // The page that the licences screen loads is shipped among the app's assets.
        val licences = { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment?.view?.findViewById<android.webkit.WebView>(R.id.web_view_2)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(AppStart.idleUntil { licences()?.let { url -> activity.assets.open(url.removePrefix("file:///android_asset/")).use { "Apache License" in it.reader().readText() } } == true })

        // Back on the tab, the pass-code row opens the passcode resetting's authentication.
        navController.popBackStack(R.id.topFragment, false)
        assertTrue(AppStart.idleUntil { settings()?.view != null })
        DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!.notificationList.binding.root.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.passCodeResettingAuthFragment })
    }

    @Test
    fun theLogoutRowAsksAndItsOkTurnsTheAutoLoginOff() {
        val (activity, settings) = openSettings()
        val prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!.identificationMethodListItem.getChildAt(0).performClick()
        assertTrue(AppStart.idleUntil { findMainNavController(activity).currentDestination?.id == R.id.errorDialogFragment && ShadowDialog.getLatestDialog()?.isShowing == true })
        assertFalse(prefs.getBoolean("LOGIN_REQUIRED", false))

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // RefreshCoroutine logs out with auto login off: the next start asks for the login again.
        assertTrue(AppStart.idleUntil { prefs.getBoolean("LOGIN_REQUIRED", false) })
    }

    @Test
    fun theDeleteDataRowAsksAndItsOkDeletesTheLocalData() {
        val (activity, settings) = openSettings()
        val settingsManager = GlobalContext.get().get<SettingsManager>()
        assertTrue(settingsManager.isLoggedIn())
        DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!.paymentRegistrationList.getChildAt(0).performClick()
        val question = activity.getString(R.string.settings_delete_app_data_dialog)
        assertTrue(AppStart.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == question })

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // SyncTokenCoroutine clears the local data (the tokens and the login state among them), then the view
        // model's logout() emits IDLE, which the screen shows as its dialog.
        val idle = activity.getString(R.string.settings_stay_login_off_dialog)
        assertTrue(AppStart.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == idle })
        assertFalse(settingsManager.isLoggedIn())
        assertEquals(LoginStatus.BEFORE_LOGIN, settingsManager.getStatus())
    }

    @Test
    fun theNotificationSwitchTurnedOffShowsTheViewModelsIdleEventAsADialog() {
        runBlocking { GlobalContext.get().get<PushRepository>().registerDeviceToken("token-1") }
        val (activity, settings) = openSettings()
        val binding = DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!
        assertTrue(AppStart.idleUntil { binding.showListLess.state })
        binding.showListLess.getChildAt(0).performClick()

        // The token cleared, the view model emits IDLE; the fragment's event collector shows its dialog.
        val message = activity.getString(R.string.settings_stay_login_off_dialog)
        assertTrue(AppStart.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == message })
    }
}
