/*
 * Runs one login attempt for LoginViewModel, reading and writing its public mutableState and
 * mutableEvents. It raises isLoading and sends the form's ID, password, year-month and save flag
 * to loginUseCase. On success it registers the Firebase messaging token, logs an analytics event
 * and emits LoginSucceed. On any failure it emits LoginFailed carrying an ErrorEntity. isLoading
 * is lowered on both paths before the event goes out.
 */
package app.login2

import app.analytics.LoginEvent
import app.analytics.TutorialLoginEvent
import app.auth.usecase.LoginWithFlagParameters
import app.links.BrandConfig
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.logging.Logger
import app.push.DeviceTokenParameters
import renewal.RenewalLoginInfoEntity
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import jp.branovo.cr.login.login.model.LoginInfoModel
import jp.branovo.cr.login.login.model.fromEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

class LoginCoroutine(private val viewModel: LoginViewModel) {

  suspend fun CoroutineScope.run() {
    val state = viewModel.mutableState
    // LoginViewModel.onLinkClick checks this flag before launching a login, so a second tap while
    // this runs does nothing.
    state.update { it.copy(isLoading = true) }
    // Everything inside is caught here, including the getOrThrow conversion of the use case's
    // first result. An exception therefore becomes loginResult's failure instead of escaping the
    // coroutine.
    val loginResult = runCatching {
      // One snapshot is read, so all fields sent come from the same state.
      val s = state.value
      val id = s.webIdUiState.id
      val pw = s.passwordUiState.password
      val yearMonth = s.yearMonthUiState.yearMonth
      val saveLogin = s.saveLogin
      // The year-month is sent as the year digits followed by the month padded to two digits, so
      // month 3 becomes "03". The last flag is the inverse of saveLogin.
      viewModel.loginUseCase(
        LoginWithFlagParameters(
          id, pw, yearMonth.year.toString() + "%02d".format(yearMonth.month),
          BrandConfig.brand.toEntity(), !saveLogin
        )
      ).first().getOrThrow<RenewalLoginInfoEntity>()
    }
    loginResult.onSuccess { loginInfo ->
      // Device token registration failures are only logged and do not abort the login
      runCatching {
        val token = Firebase.messaging.token.await()
        viewModel.registerDeviceTokenUseCase(DeviceTokenParameters(token)).first().getOrThrow<Any?>()
        Unit
      }.exceptionOrNull()?.let { Logger.d(it) }
      // The loading flag is lowered only after the token step, so the form stays loading until
      // registration ends either way.
      state.update { it.copy(isLoading = false) }

      val loginInfoModel = LoginInfoModel.fromEntity(loginInfo)
      // Users who still need the tutorial are logged under TutorialLoginEvent instead of
      // LoginEvent.
      val event = if (loginInfoModel.needTutorial) {
        TutorialLoginEvent()
      } else {
        LoginEvent()
      }
      viewModel.analytics.logEvent(event, event.params)
      viewModel.mutableEvents.emit(LoginSucceed(loginInfoModel.creditCardSummaries))
    }.onFailure { e ->
      val errorEntity = e as? ErrorEntity ?: Unknown(
        "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
        null, null, e
      )
      // A failure that is not already an ErrorEntity has been wrapped above in Unknown, with a
      // fixed message and the original exception as its cause.
      state.update { it.copy(isLoading = false) }
      viewModel.mutableEvents.emit(LoginFailed(errorEntity))
    }
  }
}
