/*
 * Writes settings through the real SetUsePasscode and SetLoginRequired use cases into
 * SharedPreferences. It then runs GetUnlockMethod over the same SettingsRepository with a login
 * status the test chooses. Each use case is invoked with its parameters and returns a flow, and
 * first() waits for its first result. That await is what guarantees the writes have finished
 * before GetUnlockMethod reads.
 */
package app.security

import android.app.Application
import android.content.Context
import app.core.EmptyParams
import app.error.ErrorHandler
import app.error2.getOrThrow
import app.model.LoginStatus
import app.model.UnlockMethod
import app.nicos.storage.SharedPrefsStore
import app.repository.AuthenticationRepository
import app.repository.SettingsRepository
import app.settings.SettingsManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The settings written by the app's own use cases decide how a resumed app is unlocked.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetUnlockMethodTest {

    private val errorHandler = object : ErrorHandler {}
    private val settings = object : SettingsRepository {
        override val settingsManager = SettingsManager(
            SharedPrefsStore(RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE), true)
        )
    }

    /**
     * The proxy answers getLoginStatus with status and throws for any other method.
     * GetUnlockMethod therefore may call only that method on the repository.
     */
    private fun loginStatus(status: LoginStatus) = Proxy.newProxyInstance(
        AuthenticationRepository::class.java.classLoader, arrayOf(AuthenticationRepository::class.java)
    ) { _, method, _ -> if (method.name == "getLoginStatus") status else throw UnsupportedOperationException(method.name) } as AuthenticationRepository

    private fun unlockMethod(status: LoginStatus): UnlockMethod = runBlocking {
        // getOrThrow unwraps the first result and throws if it is a failure, so a failing use case
        // fails the test rather than being compared.
        GetUnlockMethod(Dispatchers.Unconfined, errorHandler, settings, loginStatus(status))(EmptyParams).first().getOrThrow()
    }

    @Test
    fun aPasscodeTurnedOnIsAskedForOnceLoggedIn() = runBlocking {
        // Awaiting first() stores the passcode flag before the read.
        SetUsePasscode(Dispatchers.Unconfined, errorHandler, settings)(SetUsePasscodeParams(true)).first()
        assertEquals(UnlockMethod.PASSCODE, unlockMethod(LoginStatus.LOGGED_IN))
    }

    @Test
    fun loginRequiredComesFirstAndNothingIsAskedBeforeLogin() = runBlocking {
        SetUsePasscode(Dispatchers.Unconfined, errorHandler, settings)(SetUsePasscodeParams(true)).first()
        SetLoginRequired(Dispatchers.Unconfined, errorHandler, settings)(SetLoginRequiredParams(true)).first()
        // With both login required and a passcode on, LOGIN wins.
        assertEquals(UnlockMethod.LOGIN, unlockMethod(LoginStatus.LOGGED_IN))
        // Under SET_BIOMETRICS, nothing is asked even with both flags on.
        assertEquals(UnlockMethod.NONE, unlockMethod(LoginStatus.SET_BIOMETRICS))
    }
}
