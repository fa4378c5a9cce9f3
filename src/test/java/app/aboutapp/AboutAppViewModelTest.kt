/*
 * Builds AboutAppViewModel on a real FetchAuthStatusUseCase over a repository proxy that answers
 * only getUserId. The state is read after the main looper has run, once with a working read and
 * once with a throwing one.
 */
package app.aboutapp

import android.app.Application
import android.os.Looper
import app.auth.FetchAuthStatusUseCase
import app.error.ErrorHandler
import app.repository.AuthenticationRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The about screen shows the stored user id, and stays empty when it can't be read.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutAppViewModelTest {

    private fun userIdShown(userId: () -> String): String {
        // Any repository method other than getUserId throws, so the test fails if the view model
        // asks for other data.
        val repository = Proxy.newProxyInstance(
            AuthenticationRepository::class.java.classLoader, arrayOf(AuthenticationRepository::class.java)
        ) { _, method, _ -> if (method.name == "getUserId") userId() else throw UnsupportedOperationException(method.name) } as AuthenticationRepository
        val viewModel = AboutAppViewModel(FetchAuthStatusUseCase(Dispatchers.Unconfined, object : ErrorHandler {}, repository))
        // Runs the work the view model posted to the main looper, so the state holds the loaded
        // value before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value.userId
    }

    @Test
    fun theUserIdIsShownAndAFailedReadLeavesItEmpty() {
        assertEquals("U123", userIdShown { "U123" })
        // A read that throws must still leave userId empty instead of failing construction.
        assertEquals("", userIdShown { throw IllegalStateException("no table") })
    }
}
