/*
 * Writes the tutorial flag straight into the "settings" SharedPreferences and builds
 * ShowTutorialViewModel over the real GetShowTutorial use case that reads them. It then records
 * which navigator method runs. Nothing is called on the view model, so construction alone starts
 * the decision. Idling the main looper lets the posted work finish before the result is read.
 */
package app.push.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import app.error.ErrorHandler
import app.nicos.storage.SharedPrefsStore
import app.repository.SettingsRepository
import app.security.GetShowTutorial
import app.settings.SettingsManager
import app.tutorial.ui.TutorialNavigator
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// After the start, the stored tutorial flag sends the user to the tutorial or to the dashboard.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowTutorialViewModelTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val settings = object : SettingsRepository {
        // The real SettingsManager reads the same "settings" file the test writes.
        override val settingsManager = SettingsManager(SharedPrefsStore(prefs, true))
    }

    private fun destinationWhenShowTutorialIs(show: Boolean): String {
        // commit writes synchronously, so the flag is stored before the view model reads it.
        prefs.edit().putBoolean("SHOW_TUTORIAL", show).commit()
        val visited = mutableListOf<String>()
        val navigator = object : TutorialNavigator {
            override fun navigateToWelcome() { visited += "welcome" }
            override fun navigateToDashboard() { visited += "dashboard" }
        }
        ShowTutorialViewModel(navigator, GetShowTutorial(Dispatchers.Unconfined, object : ErrorHandler {}, settings))
        shadowOf(Looper.getMainLooper()).idle()
        // single fails the test on zero or several navigations, so each run must navigate exactly
        // once.
        return visited.single()
    }

    @Test
    fun theTutorialFlagChoosesWelcomeOrDashboard() {
        // Both cases share one preferences file, and the second write replaces the first.
        assertEquals("welcome", destinationWhenShowTutorialIs(true))
        assertEquals("dashboard", destinationWhenShowTutorialIs(false))
    }
}
