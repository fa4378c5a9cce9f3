/*
 * Checks the validation LoginViewModel applies when onLinkClick runs. viewModel is a field, so
 * each test gets a fresh one. Its login use case counts each call in loginRequests and then
 * throws. clickLogin drains the main looper after each click, so any request has finished before
 * the state is read.
 */
package app.login2

import android.app.Application
import android.os.Looper
import app.auth.SetLoginStatusBase
import app.auth.usecase.BaseActivityUseCase
import app.common2.Analytics
import app.analytics.TrackingEvent
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.login.NavigatorInterface
import app.push.BaseDeviceUseCase
import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The login button of LoginFragment: it shows every field's error, and the login request goes out
// only once the form is valid and the terms are agreed to.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFormTest {
    private val errorHandler = object : ErrorHandler {}
    private var loginRequests = 0

    private val viewModel = LoginViewModel(
        object : NavigatorInterface {
            // Error dialogs are ignored, so the thrown login failure shows nothing here.
            override fun showErrorDialog(type: ErrorDialogType) = Unit
        },
        object : BaseActivityUseCase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                // Counts before throwing, so loginRequests records every attempt, even though none
                // succeeds.
                loginRequests++
                throw IllegalStateException("no server")
            }
        },
        object : SetLoginStatusBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        },
        object : BaseDeviceUseCase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        },
        object : Analytics {
            override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) = Unit
            override suspend fun logScreenView(destination: KClass<*>) = Unit
        },
        "http://localhost/",
    )

    private fun clickLogin() {
        // onLinkClick is the call the login button makes.
        viewModel.onLinkClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loginWaitsForAValidFormAndTheAgreement() {
        clickLogin()
        val blank = viewModel.state.value
        // A click on the empty form flags all four problems at once, not only the first.
        assertTrue(blank.idIsBlank && blank.passwordIsBlank && blank.yearMonthIsBlank && blank.agreeIsError)

        viewModel.onWebIdChanged("user")
        viewModel.onPasswordChanged("pass")
        viewModel.onYearMonthSelected(YearMonth(1990, 4))
        clickLogin()
        // Filled fields without the agreement still send nothing, and the agreement error remains.
        assertEquals(0, loginRequests)
        assertTrue(viewModel.state.value.agreeIsError)

        viewModel.onAgreeChanged(checked = true)
        clickLogin()
        // With the agreement checked, exactly one request goes out.
        assertEquals(1, loginRequests)
        // The request throws, yet loading is cleared afterwards.
        assertFalse(viewModel.state.value.isLoading)
    }
}
