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

// The passcode change's first step from the shared start: four keys on the keypad, then the
// confirm step (action 2131296454, ActionPassCodeResettingToPassCodeResettingConfirm) with the code.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassCodeResettingJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun fourKeysGoOnToTheConfirmStepWithTheCode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        // The settings' passcode change and its confirm step are not in main_graph yet: the two
        // destinations and the action as the graph is to hold them.
        val fragments = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val confirm = fragments.createDestination().apply { id = View.generateViewId(); setClassName(Fragment::class.java.name) }
        val entry = fragments.createDestination().apply {
            id = View.generateViewId()
            setClassName(PassCodeResettingFragment::class.java.name)
            putAction(2131296454, NavAction(confirm.id))
        }
        navController.graph.addDestination(confirm)
        navController.graph.addDestination(entry)
        navController.navigate(entry.id)
        assertTrue(AppStart.idleUntil { currentFragment(activity) is PassCodeResettingFragment })

        val keypad = currentFragment(activity)!!.requireView().requireViewById<PasscodeView>(R.id.passcode_view_2).binding
        repeat(4) { keypad.keypadButton7.performClick() }

        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == confirm.id })
        assertEquals("7777", navController.currentBackStackEntry?.arguments?.getString("passCode"))
    }

    private fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment
}
