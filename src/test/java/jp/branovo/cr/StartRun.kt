package jp.branovo.cr

import android.app.Application
import android.os.Looper
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import common.findMainNavController
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the program under Robolectric, behind MufgApplication's native part: AppStart (the
 * stand-in API server, Firebase, Koin), then MainActivity; prints each screen that it reaches (its
 * destination and visible texts). Run: mvn -B -q test -Dtest=StartRun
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
            var shown: NavDestination? = null
            // Each screen is printed once its view has drawn (a few frames); the run ends when no
            // other screen follows within idleUntil's time.
            while (AppStart.idleUntil { navController.currentDestination != shown }) {
                val destination = navController.currentDestination ?: break
                shown = destination
                repeat(3) {
                    if (navController.currentDestination == destination) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                }
                println("screen: ${destination.displayName} (${destination.label ?: (destination as? FragmentNavigator.Destination)?.className})")
                AppStart.visibleTexts(activity).forEach { println("  text: $it") }
            }
        } finally {
            AppStart.stop()
        }
    }
}
