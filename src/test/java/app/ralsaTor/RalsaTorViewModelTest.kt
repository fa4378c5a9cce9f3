/*
 * Builds RalsaTorViewModel with the real SetBiometricsStatus over a given SettingsRepository, a
 * login-status use case that does nothing, and a navigator that records "next". Each
 * setUseBiometrics call builds a fresh view model, asks it to store IN_USE and idles the main
 * looper. moves is shared across calls, so the second case proves nothing was added to it.
 */
package app.ralsaTor

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.biometric.BiometricManager
import app.auth.SetLoginStatusBase
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.model.CardUsageStatus
import app.nicos.storage.SharedPrefsStore
import app.repository.SettingsRepository
import app.security.SetBiometricsStatus
import app.settings.SettingsManager
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The biometrics screen saves the user's choice and moves on only when the save succeeds.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RalsaTorViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val errorHandler = object : ErrorHandler {}
    /**
     * Collects every navigateToNext call from both view models built in the test.
     */
    private val moves = mutableListOf<String>()

    private fun setUseBiometrics(settings: SettingsRepository) {
        val loginStatus = object : SetLoginStatusBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        RalsaTorViewModel(
            object : AfterExchangePoint { override fun navigateToNext() { moves += "next" } },
            SetBiometricsStatus(Dispatchers.Unconfined, errorHandler, settings),
            loginStatus,
            BiometricManager.from(app),
        ).setUseBiometrics(CardUsageStatus.IN_USE)
        // Idling runs the save and any navigation posted to the main looper before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theChoiceIsSavedBeforeMovingOnAndAFailedSaveStaysPut() {
        setUseBiometrics(object : SettingsRepository {
            override val settingsManager = SettingsManager(SharedPrefsStore(prefs, true))
        })
        // The enum's name is what is stored under BIOMETRICS_STATUS.
        assertEquals("IN_USE", prefs.getString("BIOMETRICS_STATUS", null))
        assertEquals(listOf("next"), moves)

        setUseBiometrics(object : SettingsRepository {
            // Reading settingsManager throws, so the save fails inside the use case, and the view
            // model must then stay put.
            override val settingsManager: SettingsManager get() = throw IllegalStateException("no store")
        })
        // Still one entry: the failed save added no second "next".
        assertEquals(listOf("next"), moves)
    }
}
