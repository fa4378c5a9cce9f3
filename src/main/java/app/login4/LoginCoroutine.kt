/*
 * Runs one login attempt against LoginViewModel's shared state. It raises isLoginLoading, reads
 * the form, calls the login use case and, when saveLogin is set, also turns on passcode use. Any
 * exception from these steps, including a missing year-month, becomes LoginFailed on the view
 * model's events flow; otherwise LoginSuccess is emitted. The loading flag is cleared before
 * either event is sent.
 */
package app.login4

import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.links.BrandConfig
import app.security.SetUsePasscodeParams
import app.auth.usecase.LoginWithFlagParameters
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

internal class LoginCoroutine(
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val uiState = viewModel.uiState
        val events = viewModel.events

        uiState.update { it.copy(isLoginLoading = true) }

        @Suppress("RunCatchingNotAllowed")
        runCatching {
            // This snapshot shadows the flow and is taken after loading starts, so later form
            // edits don't affect this attempt. onSuccess and onFailure below still use the outer
            // flow.
            val uiState = uiState.value
            // A null yearMonth throws here and ends in onFailure. The month is zero-padded, so
            // month 7 becomes "07" after the year.
            val yearMonth = uiState.yearMonthUiState.yearMonth!!.run {
                "$year${"%02d".format(month)}"
            }
            val param = LoginWithFlagParameters(
                loginId = uiState.webIdUiState.id,
                password = uiState.passwordUiState.password,
                birthday = yearMonth,
                nicosBrand = BrandConfig.brand.toEntity(),
                isLoginRequired = !uiState.saveLogin,
            )
            val loginResponse = viewModel.loginUseCase(param).first()
            loginResponse.getOrThrow<Any?>()

            // Passcode use is enabled only after login returned normally, and only for saved
            // logins, which also sent isLoginRequired as false.
            if (uiState.saveLogin) {
                val passcodeResponse = viewModel.setUsePassCodeUseCase(
                    SetUsePasscodeParams(usePasscode = true)
                ).first()
                passcodeResponse.getOrThrow<Any?>()
            }
        }
            .onSuccess {
                uiState.update { it.copy(isLoginLoading = false) }
                events.emit(LoginSuccess)
            }
            .onFailure { e ->
                val error = e as? ErrorEntity ?: Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    throwable = e,
                )
                uiState.update { it.copy(isLoginLoading = false) }

                LoginFailed(error)
                    .apply { events.emit(this) }
            }
    }

}
