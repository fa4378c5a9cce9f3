/*
 * Each test starts the app without a login and with no passcode stored. It then uses
 * enterFirstStep to add the change's two destinations to the live graph at runtime and to type
 * 7777 at the first step. The test then types at the confirm step and checks where navigation
 * lands and what "PASSCODE" holds. keypad and currentFragment look up the primary fragment of the
 * nav host again on every call, because each step has its own PasscodeView.
 */
package jp.branovo.cr.top.settings

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavAction
import androidx.navigation.fragment.FragmentNavigator
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.top.settings.passcode.ui.PassCodeResettingFragment
import jp.branovo.cr.top.settings.passcodeconfirm.ui.PassCodeResettingConfirmFragment
import app.settings.SettingsManager
import org.koin.core.context.GlobalContext
import jp.branovo.cr.views.passcode.PasscodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The passcode change from the shared start: four keys on the first step's keypad open the confirm
// step (action 2131296454, ActionPassCodeResettingToPassCodeResettingConfirm) with the code; the
// same four keys there save it and go back to the screen the change began on, other keys show the
// mismatch dialog and save nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassCodeResettingJobTest {

    @Before
    fun setUp() {
        // Unlike the authentication test, no member is logged in and nothing is stored under
        // "PASSCODE" before the test.
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun theSameCodeTwiceIsSavedAndLeavesTheChange() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        // The confirm step's id is generated at runtime, so the helper returns it for the
        // back-stack check below.
        val confirm = enterFirstStep(activity)

        // The confirm step receives the same "7777" that was typed at the first step.
        repeat(4) { keypad(activity).keypadButton7.performClick() }

        // The change began from the tutorial, where enterFirstStep navigated from, so saving
        // returns there.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        assertEquals("7777", GlobalContext.get().get<SettingsManager>().storage.preferences.getString("PASSCODE", null))
        assertTrue(navController.currentBackStack.value.none { it.destination.id == confirm })
    }

    @Test
    fun anotherCodeShowsTheMismatchDialogAndSavesNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        enterFirstStep(activity)

        // "1111" does not match the "7777" entered at the first step.
        repeat(4) { keypad(activity).keypadButton1.performClick() }

        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.errorDialogFragment })
        // The value is null because setUp stores no passcode and a mismatch writes nothing.
        assertEquals(null, GlobalContext.get().get<SettingsManager>().storage.preferences.getString("PASSCODE", null))
    }

    /** Opens the first step, keys in 7777 there and waits for the confirm step; its destination id. */
    private fun enterFirstStep(activity: FragmentActivity): Int {
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The settings' passcode change and its confirm step are not in main_graph yet: the two
        // destinations and the action as the graph is to hold them.
        val fragments = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        // View.generateViewId gives ids that do not collide with the ids generated at build time,
        // so the added destinations cannot replace existing ones.
        val confirm = fragments.createDestination().apply { id = View.generateViewId(); setClassName(PassCodeResettingConfirmFragment::class.java.name) }
        val entry = fragments.createDestination().apply {
            id = View.generateViewId()
            setClassName(PassCodeResettingFragment::class.java.name)
            // The first step's fragment navigates by this action id. Here the action is tied to
            // the added confirm destination.
            putAction(2131296454, NavAction(confirm.id))
        }
        // Both destinations are added to the graph before navigate(entry.id), which can only reach
        // destinations the graph holds.
        navController.graph.addDestination(confirm)
        navController.graph.addDestination(entry)
        navController.navigate(entry.id)
        assertTrue(AppStart.idleUntil { currentFragment(activity) is PassCodeResettingFragment })

        repeat(4) { keypad(activity).keypadButton7.performClick() }

        assertTrue(AppStart.idleUntil { currentFragment(activity) is PassCodeResettingConfirmFragment })
        // The first step passes the typed code to the confirm step as its "passCode" argument.
        assertEquals("7777", navController.currentBackStackEntry?.arguments?.getString("passCode"))
        return confirm.id
    }

    /**
     * This looks up the keypad of whichever step is showing now.
     */
    private fun keypad(activity: FragmentActivity) =
        currentFragment(activity)!!.requireView().requireViewById<PasscodeView>(R.id.passcode_view_2).binding

    /**
     * Returns null before the nav host or its primary fragment exists. The `is` checks polled
     * above then stay false instead of throwing.
     */
    private fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment
}
