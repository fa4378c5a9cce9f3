/*
 * Tests the maintenance flows under Robolectric by editing the server's data between steps. data()
 * reaches the operations' private state map by reflection, and putting a notice under its
 * maintenance key makes the server answer with that notice. One test drives the maintenance screen
 * through PupState and through a direct navigation, recording every destination visited. Another
 * fills in the login form while a maintenance is set and waits for the dialog. The last logs in,
 * sets a maintenance without links, and watches the main thread for crashes while the top loads.
 */
package jp.branovo.cr.maintenance

import android.app.Application
import android.content.DialogInterface
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager2.widget.ViewPager2
import app.holders2.MaintenanceScreenAction
import app.pup2.PupState
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.login.login.ui.LoginFragment
import jp.branovo.cr.views.datepicker.YearMonth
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
import org.robolectric.shadows.ShadowDialog
import request.EventBusPoster
import request.RequestHelper
import stubserver.StubOperations

// The maintenance notice: the pup screens' navigator (app.handler.ErrorDialogNavigator) opens the
// maintenance screen, which asks the stand-in server for the initial-install maintenance notice;
// with none, the screen leaves again, and on a first install the start goes on to the splash's
// check. While the stand-in's data holds a maintenance, its API answers 503 with the notice: the
// login shows it in the maintenance dialog, and the home's loads, answered without links, don't crash.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceJobTest {

    /**
     * Holds the activity that startToTutorial builds, so tearDown can destroy it before AppStart
     * stops.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * The notice fields the server answers with; the login test adds maintenanceLinks to them, and
     * the home test uses them as they are.
     */
    private val notice = mapOf(
        "errorMessage" to "ただいまメンテナンス中です。",
        "maintenanceDateTime" to "12月20日 1:00～6:00",
        "notes" to "メンテナンス中はご利用いただけません。",
        "redirectUrl" to "https://stub.invalid/maintenance",
    )

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    /** The stand-in's data for this run. */
    @Suppress("UNCHECKED_CAST")
    private fun data() = StubOperations::class.java.getDeclaredField("state").apply { isAccessible = true }
        .get(AppStart.server!!.operations) as MutableMap<String, Any?>

    /**
     * Every test begins at the tutorial, the first screen of a fresh start.
     */
    private fun startToTutorial(): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        assertTrue(AppStart.idleUntil { findMainNavController(activity).currentDestination?.id == R.id.tutorialFragment })
        return activity
    }

    private fun current(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun withoutANoticeTheMaintenanceScreenLeavesAgainAndOnAFirstInstallTheStartsCheckGoesOn() {
        val activity = startToTutorial()
        val navController = findMainNavController(activity)
        val visited = ArrayList<Int>()
        // Records every destination, because the maintenance screen can open and leave between two
        // polls of currentDestination.
        navController.addOnDestinationChangedListener { _, destination, _ -> visited.add(destination.id) }
        // The pup state's logout dialog leads through to the maintenance screen.
        GlobalContext.get().get<PupState>().showLogoutDialog()
        // With no maintenance in the data, the screen is visited and left again, and the start is
        // back on the tutorial.
        assertTrue(AppStart.idleUntil { R.id.maintenanceScreen in visited && navController.currentDestination?.id == R.id.tutorialFragment })

        // On a first install (the splash's NavigatorImpl.navigateToMaintenance(isAppUpdate = true)) the
        // screen finds no notice and hands over to the splash, whose check goes on to the tutorial.
        visited.clear()
        // firstTimeInstall = true takes the screen's first-install path.
        navController.navigate(MaintenanceScreenAction(firstTimeInstall = true))
        assertTrue(AppStart.idleUntil {
            // The maintenance screen's first visit must come before the splash's last visit; if
            // either is absent, indexOf or lastIndexOf gives -1, which falls outside the range.
            visited.indexOf(R.id.maintenanceScreen) in 0 until visited.lastIndexOf(R.id.splashFragment) &&
                navController.currentDestination?.id == R.id.tutorialFragment
        })
    }

    @Test
    fun aCurrentMaintenanceMeetsTheUserAtTheLogin() {
        // Set before the start, so the login's request is already answered with the notice.
        data()["maintenance"] = notice + ("maintenanceLinks" to mapOf(
            "dc" to "https://stub.invalid/maintenance/dc",
            "mufg" to "https://stub.invalid/maintenance/mufg",
            "nicos" to "https://stub.invalid/maintenance/nicos",
        ))
        val activity = startToTutorial()
        // The tutorial's three pages, then the login form filled in with the data file's member.
        val tutorial = current(activity)!!.requireView()
        val pager = tutorial.requireViewById<ViewPager2>(R.id.tabs)
        // The same tutorial walk as the login tests: two page turns, each waited for, then the
        // click that ends it.
        for (page in 1..2) {
            tutorial.requireViewById<Button>(R.id.cancel_button).performClick()
            assertTrue(AppStart.idleUntil { pager.currentItem == page })
        }
        tutorial.requireViewById<Button>(R.id.cancel_button).performClick()
        assertTrue(AppStart.idleUntil { current(activity) is LoginFragment })
        val login = current(activity) as LoginFragment
        val view = login.requireView()
        view.requireViewById<EditText>(R.id.confirm_input).setText("taro01")
        view.requireViewById<EditText>(R.id.password_input).setText("Passw0rd!")
        // Hands in the birthday as the picker's fragment result, without opening the dialog.
        login.parentFragmentManager.setFragmentResult(
            "TAG_LOGIN_DATE_PICKER",
            bundleOf("BUNDLE_KEY_BUTTON_ID" to DialogInterface.BUTTON_POSITIVE, "BUNDLE_KEY_YEAR_MONTH" to YearMonth(1985, 4)),
        )
        view.requireViewById<CheckBox>(R.id.agree_check_box).isChecked = true
        view.requireViewById<Button>(R.id.button_link).performClick()

        // The maintenance dialog with the notice's message.
        assertTrue(AppStart.idleUntil {
            val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
            // The dialog's message must be the notice's errorMessage, and its positive button must
            // read the close text.
            dialog?.isShowing == true && dialog.findViewById<TextView>(android.R.id.message)?.text?.toString() == notice["errorMessage"] &&
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString() == activity.getString(R.string.text_closed)
        })
    }

    @Test
    fun aMaintenanceWithoutLinksOnTheHomesLoadDoesNotCrash() {
        val activity = startToTutorial()
        // Logs in before the maintenance is set, so the login itself succeeds.
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        // The notice without maintenanceLinks, the shape the home's loads must cope with.
        data()["maintenance"] = notice
        // Navigates to the top through the app's event bus.
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        val navController = findMainNavController(activity)
        // A crash on the main thread reaches its uncaught-exception handler.
        val crashes = ArrayList<Throwable>()
        // Saves the main thread's handler so the finally block can put it back; otherwise the
        // recording handler would stay installed after the test.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // First the top must be reached.
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment })
            // The home's card load is answered 503 without maintenance links; the top stays, and nothing throws.
            assertFalse(AppStart.idleUntil(5_000) { crashes.isNotEmpty() || navController.currentDestination?.id != R.id.topFragment })
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
    }
}
