/*
 * Drives the app through its first screens from one test and prints what each screen shows, for
 * reading rather than asserting. After each user step, showScreens() waits for the destination to
 * change, then waits for the screen's texts to stop changing before printing them, and repeats
 * while further destinations follow. The steps act directly on views and fragment results, so they
 * depend on the fragments' view ids and result keys. AppStart.stop() runs in finally, so a failed
 * step still leaves no server or Koin behind.
 */
package jp.branovo.cr

import android.app.Application
import android.content.DialogInterface
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import common.findMainNavController
import jp.branovo.cr.login.login.ui.LoginFragment
import jp.branovo.cr.views.datepicker.YearMonth
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import request.EventBusPoster
import request.RequestHelper

/**
 * Starts the program under Robolectric, behind MufgApplication's native part: AppStart (the
 * stand-in API server, Firebase, Koin), then MainActivity; goes on as a user would (the tutorial's
 * next step, the login form with the data file's member, the login-complete screen's button) and
 * prints each screen that it reaches (its destination and visible texts), ending on the home with
 * the member's cards. Run: mvn -B -q test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartRun {

    @Test
    fun run() {
        val baseUrl = AppStart.start(RuntimeEnvironment.getApplication())
        println("stand-in API server: $baseUrl")
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navController = findMainNavController(activity)
            // The nav host's primary navigation fragment is the screen now shown; null while the
            // host has none.
            fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
                ?.childFragmentManager?.primaryNavigationFragment
            var shown: NavDestination? = null
            // Each screen is printed once its texts have settled (unchanged for about 2 s); it goes
            // on while another screen follows within idleUntil's time.
            fun showScreens() {
                // Ends when idleUntil times out without a new destination, or when the current
                // destination is null.
                while (AppStart.idleUntil { navController.currentDestination != shown }) {
                    val destination = navController.currentDestination ?: break
                    shown = destination
                    var texts = emptyList<String>()
                    // Counts consecutive polls whose texts are unchanged; any change keeps the new
                    // texts and resets the count.
                    var same = 0
                    AppStart.idleUntil {
                        val now = AppStart.visibleTexts(activity)
                        if (now == texts) same++ else { texts = now; same = 0 }
                        // 20 unchanged polls, each at least 100 ms of looper time plus a 20 ms
                        // sleep, make about 2 s of quiet; a destination change also ends the wait
                        // so the loop can take up the new screen.
                        same >= 20 || navController.currentDestination != destination
                    }
                    // Prints the destination's label, or the fragment class name when it has no
                    // label.
                    println("screen: ${destination.displayName} (${destination.label ?: (destination as? FragmentNavigator.Destination)?.className})")
                    texts.forEach { println("  text: $it") }
                }
            }
            showScreens()
            // The tutorial's next step (app.tutorial.ui.handleLoginState).
            EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_tutorial_next))
            showScreens()
            // The login form, filled in with the member of stubs/server/stub-data.json; the
            // year-month picker's answer as it hands it back.
            val login = screen() as LoginFragment
            login.requireView().requireViewById<EditText>(R.id.confirm_input).setText("taro01")
            login.requireView().requireViewById<EditText>(R.id.password_input).setText("Passw0rd!")
            // Delivers the date picker's answer as a fragment result on the login's parent
            // manager, without opening the picker: the positive button with April 1985.
            login.parentFragmentManager.setFragmentResult(
                "TAG_LOGIN_DATE_PICKER",
                bundleOf("BUNDLE_KEY_BUTTON_ID" to DialogInterface.BUTTON_POSITIVE, "BUNDLE_KEY_YEAR_MONTH" to YearMonth(1985, 4)),
            )
            login.requireView().requireViewById<CheckBox>(R.id.agree_check_box).isChecked = true
            login.requireView().requireViewById<Button>(R.id.button_link).performClick()
            showScreens()
            // The login-complete screen's button.
            screen()!!.requireView().requireViewById<Button>(R.id.action_button_10).performClick()
            showScreens()
        } finally {
            AppStart.stop()
        }
    }
}
