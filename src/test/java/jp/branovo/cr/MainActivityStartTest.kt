/*
 * Launches MainActivity on top of AppStart, which setUp starts and tearDown stops around every
 * test, so each test gets a fresh server, Koin and key store. One test checks that the activity's
 * main NavController is the very instance held in RequestHelper; the other polls the looper
 * through idleUntil until navigation moves from the splash to the tutorial.
 */
package jp.branovo.cr

import android.app.Application
import common.findMainNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import request.RequestHelper

// Starts the program from AppStart and launches MainActivity: a first start opens the splash,
// which moves on to the tutorial.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityStartTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun onCreateHandsTheNavControllerToRequestHelper() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // assertSame checks identity, so RequestHelper must hold the live controller itself, not
        // an equal one.
        assertSame(findMainNavController(activity), RequestHelper.navController)
    }

    @Test
    fun aFirstStartGoesFromTheSplashToTheTutorial() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        // Checked right after setup(), before any idling, while the splash is still the current
        // destination.
        assertEquals(R.id.splashFragment, navController.currentDestination?.id)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
    }
}
