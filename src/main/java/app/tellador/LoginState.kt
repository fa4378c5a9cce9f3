package app.tellador

import app.error2.ErrorEntity
import jp.branovo.cr.core.parcelable.TellaDorInfo

/**
 * The one-off outcomes of the available-amount screen's seamless login, sent on the view model's
 * events flow and routed by UiStateHandler.
 */
sealed class LoginState

/** The seamless login produced a URL to open in the external browser. */
data class OpenWebBrowserState(val url: String) : LoginState()

/** The seamless login was refused for tellaDorInfo; the user is asked to enter the seamless info. */
data class SeamlessInfoErrorState(val errorEntity: ErrorEntity, val tellaDorInfo: TellaDorInfo) : LoginState()

/** A request of the screen failed with errorEntity. */
data class ErrorState(val errorEntity: ErrorEntity) : LoginState()
