/*
 * Builds the login view model over use cases that do nothing, so its own validation alone drives
 * uiStateFlow. The one test calls the update methods on a single shared view model in a fixed
 * order and reads isLoginEnabled and the password's showError after each step. Each assertion
 * depends on the state the earlier steps left behind.
 */
package app.login4

import app.auth.SetAutoLoginBase
import app.auth.usecase.BaseActivityUseCase
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.login3.ReviewSettings
import app.security.SetUsePasscodeBase
import jp.branovo.cr.views.datepicker.YearMonth
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The login form: login is enabled once the Web ID and password are valid and the card's expiry
// month is picked, and an error once
// shown for reaching the minimum length stays shown when the text is shortened again.
class LoginViewModelTest {

    /**
     * An ErrorHandler that adds no members of its own, shared by all three use cases.
     */
    private val errorHandler = object : ErrorHandler {}

    /**
     * Each use case runs on Dispatchers.Unconfined and its execute returns Unit, so no network or
     * storage is touched.
     */
    private val viewModel = LoginViewModel(
        object : ReviewSettings {},
        object : BaseActivityUseCase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        },
        object : SetUsePasscodeBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        },
        object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        },
    )

    @Test
    fun validInputEnablesLoginAndTheLengthErrorLatches() {
        viewModel.updateWebId("user")
        viewModel.updatePassword("pass")
        // The Web ID and password are valid, but no month is picked yet, so login stays off.
        assertFalse(viewModel.uiStateFlow.value.isLoginEnabled)
        viewModel.updateYearMonth(YearMonth(2030, 4))
        assertTrue(viewModel.uiStateFlow.value.isLoginEnabled)

        // Two characters fall below the minimum. showError stays true because the earlier
        // four-character password already reached the minimum length.
        viewModel.updatePassword("pa")
        assertFalse(viewModel.uiStateFlow.value.isLoginEnabled)
        assertTrue(viewModel.uiStateFlow.value.passwordUiState.showError)

        viewModel.updatePassword("pass")
        // The password is valid again and the month is still set, so only the capitalised Web ID
        // can turn login off: "User" is refused where "user" passed.
        viewModel.updateWebId("User")
        assertFalse(viewModel.uiStateFlow.value.isLoginEnabled)
    }
}
