/*
 * setUp starts the app and logs a member in at the server before any activity exists. openSettings
 * builds the activity, navigates from the tutorial to the top screen and selects the settings tab
 * in its bottom navigation. It waits until the card title text is visible and returns the activity
 * with a lookup for the tab's fragment. Each test gets the tab's SettingsListBinding through
 * DataBindingUtil and clicks the first child of a row. Tests answer dialogs through ShadowDialog
 * and check the result in the stored preferences, the Koin-held SettingsManager or the sessions of
 * AppStart.server.
 */
package jp.branovo.cr.top.settings

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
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

// The settings tab of the top screen for the logged-in member: its rows are drawn with the words of what they do, and the terms row
// (SettingsLinkClickAction 7, through the view model's navigator) opens the terms screen, the about row the about
// screen (whose licence item opens the licences), and the pass-code row the passcode resetting's authentication;
// the logout row, answered OK, logs out at the server, clears the token and opens the login; a start with
// LOGIN_REQUIRED stored asks for the login; the delete-data row, answered OK, deletes the local data and opens the
// login; the notification switch turned off clears the device token and shows the stored push state.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsJobTest {

    /**
     * Kept for tearDown. One test destroys the first activity itself and replaces this with a
     * second one.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            // Every test begins with the member logged in.
            // aStartWithLoginRequiredStoredAsksForTheLogin logs in a second time over this login.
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
        // The global action leads from the tutorial to the top screen.
        navController.navigate(R.id.action_global_top)
        val top = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        assertTrue(AppStart.idleUntil { top.primaryNavigationFragment is TopFragment })
        val topFragment = top.primaryNavigationFragment as TopFragment

        // Setting selectedItemId behaves like tapping the settings item, which switches the top
        // screen's child navigation to the tab.
        topFragment.requireView().requireViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.navigation_settings

        // This is a lookup rather than a value, so each use sees the tab's current fragment after
        // the tests navigate away and back.
        val settings = { topFragment.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        // The helper waits for both the view and the card title's text, so the rows are drawn
        // before any test reads or clicks them.
        assertTrue(AppStart.idleUntil { settings()?.view != null && activity.getString(R.string.settings_screen_setting_card_title) in AppStart.visibleTexts(activity) })
        return activity to settings
    }

    @Test
    fun theSettingsTabShowsItsRowsAndTheTermsAndAboutRowsOpenTheirScreens() {
        val (activity, settings) = openSettings()
        // Each row reads what its tap does, each header what its group holds.
        val texts = AppStart.visibleTexts(activity)
        // The text is passed as the assertion message, so a failure names the row that is missing.
        listOf(
            "Login method", "Log out", "Notifications and app", "Notifications", "About this app", "Delete app data", "Terms of use",
            "Help and support", "Card company website", "About your web service ID", "How to use the app", "FAQ", "Lost or stolen card",
        ).forEach { assertTrue(it, it in texts) }
        val navController = findMainNavController(activity)
        // The row's click is set on the row's own layout, its one child.
        DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!.settingCard.getChildAt(0).performClick()

        // The child of settingCard is the row expected to open the terms screen.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.usingTermFragment })

        // Back on the tab, the about row opens the about screen, whose licence item opens the licences.
        navController.popBackStack()
        // After going back, the tab's view is awaited again before its binding is read.
        assertTrue(AppStart.idleUntil { settings()?.view != null })
        // The child of digitalRefundsTerms is the row expected to open the about screen.
        DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!.digitalRefundsTerms.getChildAt(0).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.aboutAppFragment })
        val about = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        assertTrue(AppStart.idleUntil { about.view != null })
        about.requireView().requireViewById<View>(R.id.item_license).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.licenseFragment })
        // The page that the licences screen loads is shipped among the app's assets.
        val licences = { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment?.view?.findViewById<android.webkit.WebView>(R.id.web_view_2)?.let { shadowOf(it).lastLoadedUrl } }
        // The prefix for Android assets is removed to open the same file through the AssetManager.
        // Until a URL has loaded, the let gives null, so the comparison with true keeps polling.
        assertTrue(AppStart.idleUntil { licences()?.let { url -> activity.assets.open(url.removePrefix("file:///android_asset/")).use { "Apache License" in it.reader().readText() } } == true })

        // Back on the tab, the pass-code row opens the passcode resetting's authentication.
        navController.popBackStack(R.id.topFragment, false)
        // popBackStack to topFragment (not inclusive) drops the about and licence screens and
        // leaves the tab on top.
        assertTrue(AppStart.idleUntil { settings()?.view != null })
        // The root of notificationList's own binding is the row expected to open the
        // authentication.
        DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!.notificationList.binding.root.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.passCodeResettingAuthFragment })
    }

    @Test
    fun theLogoutRowsOkLogsOutAtTheServerClearsTheTokenAndOpensTheLogin() {
        val (activity, settings) = openSettings()
        val prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // The access token is stored under "settings" by the login in setUp, so it is not null
        // here.
        val token = prefs.getString("NICOS_ACCESS_TOKEN", null)!!
        val server = AppStart.server!!.operations
        // The server's session for this bearer token is that of the member logged in by setUp.
        assertEquals("taro01", server.session("Bearer $token").member["loginId"])
        // The child of identificationMethodListItem is the logout row. Its question is shown
        // through the errorDialogFragment destination.
        DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!.identificationMethodListItem.getChildAt(0).performClick()
        // The test waits for both the destination and a showing dialog before it reads the
        // dialog's positive button.
        assertTrue(AppStart.idleUntil { findMainNavController(activity).currentDestination?.id == R.id.errorDialogFragment && ShadowDialog.getLatestDialog()?.isShowing == true })

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // RefreshCoroutine's logout use case ends the session at the server and clears the stored
        // data; its logged-out state opens the login.
        assertTrue(AppStart.idleUntil { findMainNavController(activity).currentDestination?.id == R.id.loginFragment })
        // After the logout, the server has no session for the old token, so the lookup throws and
        // runCatching records a failure.
        assertTrue(runCatching { server.session("Bearer $token") }.isFailure)
        assertEquals(null, prefs.getString("NICOS_ACCESS_TOKEN", null))
    }

    @Test
    fun aStartWithLoginRequiredStoredAsksForTheLogin() {
        // A login that does not stay logged in stores LOGIN_REQUIRED; the top stores the completed login.
        runBlocking {
            // This second login, with its trailing true, replaces the one made in setUp.
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504", true)
        }
        val (activity, _) = openSettings()
        val prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // LOGIN_STATUS reaches LOGGED_IN only after the top screen is open, so the value is
        // polled.
        assertTrue(AppStart.idleUntil { prefs.getString("LOGIN_STATUS", null) == "LOGGED_IN" })
        assertTrue(prefs.getBoolean("LOGIN_REQUIRED", false))
        // The first activity is ended here. controller is then replaced, so tearDown ends only the
        // second activity.
        controller?.pause()?.stop()?.destroy()

        // The next start opens the welcome, whose last page opens the login, not the top.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(again)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        val tutorial = again.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        val pager = tutorial.requireViewById<ViewPager2>(R.id.tabs)
        // Each press of cancel_button advances the welcome pages, first to page 1 and then to page
        // 2. The third press, on the last page, opens the login.
        for (page in 1..2) {
            tutorial.requireViewById<Button>(R.id.cancel_button).performClick()
            assertTrue(AppStart.idleUntil { pager.currentItem == page })
        }
        tutorial.requireViewById<Button>(R.id.cancel_button).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.loginFragment })
    }

    @Test
    fun theDeleteDataRowsOkDeletesTheLocalDataAndOpensTheLogin() {
        val (activity, settings) = openSettings()
        val settingsManager = GlobalContext.get().get<SettingsManager>()
        // This precondition makes the isLoggedIn check after the deletion meaningful.
        assertTrue(settingsManager.isLoggedIn())
        // The child of paymentRegistrationList is the row whose question is the delete-data
        // message.
        DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!.paymentRegistrationList.getChildAt(0).performClick()
        val question = activity.getString(R.string.settings_delete_app_data_dialog)
        assertTrue(AppStart.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == question })

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // SyncTokenCoroutine clears the local data (the tokens and the login state among them) and, as it
        // says, logs out: the login opens, and no stay-login dialog shows.
        assertTrue(AppStart.idleUntil { findMainNavController(activity).currentDestination?.id == R.id.loginFragment })
        assertFalse(settingsManager.isLoggedIn())
        assertEquals(LoginStatus.BEFORE_LOGIN, settingsManager.getStatus())
        // shownStayLoginDialog looks through every dialog shown during the test, not just the
        // latest, so a dialog that came and went would still count.
        assertFalse(shownStayLoginDialog(activity))
    }

    @Test
    fun theNotificationSwitchTurnedOffClearsTheDeviceTokenAndShowsTheStoredPushState() {
        // The device token is registered before the activity exists, so the settings tab opens
        // with push turned on.
        runBlocking { GlobalContext.get().get<PushRepository>().registerDeviceToken("token-1") }
        val (activity, settings) = openSettings()
        val binding = DataBindingUtil.getBinding<SettingsListBinding>(settings()!!.requireView())!!
        // The switch is polled until it shows the stored push state, on.
        assertTrue(AppStart.idleUntil { binding.showListLess.state })
        val token = activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("NICOS_ACCESS_TOKEN", null)
        // This member map is the one polled below for the device token to clear.
        val member = AppStart.server!!.operations.session("Bearer $token").member
        assertEquals("token-1", member["deviceToken"])

        // Clicking the switch row's first child turns notifications off.
        binding.showListLess.getChildAt(0).performClick()

        // The stand-in's device token is cleared, and the switch shows the stored push state again: off.
        assertTrue(AppStart.idleUntil { member["deviceToken"] == null && !binding.showListLess.state })
        assertFalse(shownStayLoginDialog(activity))
    }

    private fun shownStayLoginDialog(activity: MainActivity): Boolean {
        val message = activity.getString(R.string.settings_stay_login_off_dialog)
        // This matches dialogs by their message text, looking through all the dialogs shown since
        // the test began.
        return ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text == message }
    }
}
