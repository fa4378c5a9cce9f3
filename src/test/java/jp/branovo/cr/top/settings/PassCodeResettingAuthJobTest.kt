/*
 * Each test walks from the shared start to the passcode change's authentication and types codes on
 * its keypad. setUp starts the app, logs a member in at the server and stores the current
 * passcode, and tearDown reverses this. openAuth builds the activity, navigates to the
 * authentication screen and returns the nav controller with the screen's keypad binding, which the
 * tests click. Every screen change happens asynchronously, so each check polls with
 * AppStart.idleUntil inside assertTrue, and a poll that never succeeds fails the test.
 */
package jp.branovo.cr.top.settings

import android.app.Application
import android.widget.TextView
import androidx.navigation.NavController
import app.binding4.KeypadBinding
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import app.settings.SettingsManager
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.top.settings.passcodeauth.ui.PassCodeResettingAuthFragment
import jp.branovo.cr.top.settings.passcodeconfirm.ui.PassCodeResettingConfirmFragment
import jp.branovo.cr.views.passcode.PasscodeView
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
import org.robolectric.shadows.ShadowDialog

// The passcode change's authentication (the settings' pass-code row opens it): a wrong current code
// shows the wrong-passcode dialog, the saved one opens the change's first step; the
// confirm step's cancel key leaves the change; the fifth wrong code logs out, and the logout screen's
// button starts the app over.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassCodeResettingAuthJobTest {

    /**
     * Kept so that tearDown can end the activity's lifecycle. It stays null if a test fails before
     * openAuth builds the activity, which is why tearDown uses safe calls.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        // Runs first: the login and the passcode write below both read objects from GlobalContext
        // after this call.
        AppStart.start(RuntimeEnvironment.getApplication())
        // The member is logged in: the fifth wrong code's logout ends the session at the server.
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        // The saved code is "7777": four presses of the 7 key match it, and four presses of the 1
        // key ("1111") do not. commit() writes synchronously, so the code is stored before any
        // activity reads it.
        GlobalContext.get().get<SettingsManager>().storage.preferences.edit().putString("PASSCODE", "7777").commit()
    }

    @After
    fun tearDown() {
        // The activity is paused, stopped and destroyed before AppStart.stop, in the reverse order
        // of setUp and openAuth.
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    /** From the start to the authentication screen; its keypad. */
    private fun openAuth(): Pair<NavController, KeypadBinding> {
        // setup() takes the activity through create, start and resume. The controller is
        // remembered for tearDown.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        // The helper navigates only once the start destination, the tutorial, is showing.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.passCodeResettingAuthFragment)
        // The nav host's child fragment manager has the current destination's fragment as its
        // primary navigation fragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        // The helper waits for the fragment's view, because requireView below throws while the
        // view is null.
        assertTrue(AppStart.idleUntil { (host.primaryNavigationFragment as? PassCodeResettingAuthFragment)?.view != null })
        // The keypad belongs to the authentication screen's PasscodeView. The test reuses this
        // binding after the dialog has been shown over the screen.
        return navController to host.primaryNavigationFragment!!.requireView().requireViewById<PasscodeView>(R.id.passcode_view_2).binding
    }

    @Test
    fun aWrongCodeShowsTheDialogAndTheSavedCodeOpensTheChange() {
        val (navController, keypad) = openAuth()
        // The keypad's keys show their digits.
        assertEquals("1234567890", with(keypad) { listOf(keypadButton1, keypadButton2, keypadButton3, keypadButton4, keypadButton5, keypadButton6, keypadButton7, keypadButton8, keypadButton9, keypadButton0) }.joinToString("") { it.text })

        // The code "1111" differs from the saved "7777", so the authentication fails.
        repeat(4) { keypad.keypadButton1.performClick() }
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.errorDialogFragment })
        // The dialog says the code is wrong.
        val wrong = RuntimeEnvironment.getApplication().getString(R.string.dialog_passcode_wrong_message)
        // The message is compared with the string resource only after the dialog appears, so the
        // comparison is polled.
        assertTrue(AppStart.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == wrong })

        // The keys are typed on the same keypad as before; "7777" matches the saved code.
        repeat(4) { keypad.keypadButton7.performClick() }
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.passCodeResettingFragment })
        // The authentication screen is removed from the back stack, so going back from the
        // change's first step does not return to it.
        assertTrue(navController.currentBackStack.value.none { it.destination.id == R.id.passCodeResettingAuthFragment })
    }

    @Test
    fun theConfirmStepsCancelLeavesTheChange() {
        val (navController, keypad) = openAuth()
        // The authentication passes, and the change's first step opens.
        repeat(4) { keypad.keypadButton7.performClick() }
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.passCodeResettingFragment })
        val host = controller!!.get().supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        // The keypad is looked up again, because the primary fragment is now the first step, which
        // has its own PasscodeView.
        val firstStep = host.primaryNavigationFragment!!.requireView().requireViewById<PasscodeView>(R.id.passcode_view_2).binding
        // "1111" is entered as the new code, which opens the confirm step.
        repeat(4) { firstStep.keypadButton1.performClick() }
        assertTrue(AppStart.idleUntil { (host.primaryNavigationFragment as? PassCodeResettingConfirmFragment)?.view != null })

        // The confirm step's cancel key (PasscodeKeyListener: action_global_passcode_cancel).
        host.primaryNavigationFragment!!.requireView().requireViewById<PasscodeView>(R.id.passcode_view_2).binding.keypadButton10.performClick()

        // Cancelling returns to the tutorial. The stored code is still "7777", so the "1111" typed
        // at the first step was not saved.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        assertEquals("7777", GlobalContext.get().get<SettingsManager>().storage.preferences.getString("PASSCODE", null))
    }

    @Test
    fun theFifthWrongCodeInARowLogsOut() {
        val (navController, keypad) = openAuth()

        // attempt runs from 0 to 4. After each of the first four misses, the error dialog entries
        // on the back stack number attempt + 1; for example, after the third miss (attempt 2)
        // there are three. The fifth miss (attempt 4) is not checked for a dialog and leads to the
        // logout screen instead.
        repeat(5) { attempt ->
            repeat(4) { keypad.keypadButton1.performClick() }
            if (attempt < 4) assertTrue(AppStart.idleUntil { navController.currentBackStack.value.count { it.destination.id == R.id.errorDialogFragment } == attempt + 1 })
        }
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.logoutFragment })

        // The logout screen's button starts the app over: the start again, with nothing kept below it.
        val host = controller!!.get().supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        // The logout screen's button, clicked here, is the one described above.
        host.primaryNavigationFragment!!.requireView().requireViewById<android.view.View>(R.id.app_compat_button2).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // No logout screen entry remains on the back stack after the restart.
        assertTrue(navController.currentBackStack.value.none { it.destination.id == R.id.logoutFragment })
    }
}
