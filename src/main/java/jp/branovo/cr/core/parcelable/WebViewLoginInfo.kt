package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import app.card.TellaDorOk
import app.model.LoginResult
import auth.entity.WebTellaDorEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelable with no defaults, so all three strings must be supplied.
 */
@Keep
@Parcelize
data class WebViewLoginInfo(
    val id: String,
    val password: String,
    val birthDay: String,
) : Parcelable {
    companion object {
        /** The web seamless-login info as the web view login takes it. */
        fun fromEntity(entity: WebTellaDorEntity) = WebViewLoginInfo(entity.webId, entity.password, entity.birthDay)

        /**
         * The web seamless-login info of a web login's answer (TellaDorViewModel.runWebTellaDor):
         * app.cardauth.LoginUseCase's LoginResult or AuthenticationUseCase2's TellaDorOk, which
         * carries no birthday.
         */
        fun fromResponse(response: Any): WebViewLoginInfo = when (response) {
            is LoginResult -> WebViewLoginInfo(response.cardId, response.password, response.sec)
            is TellaDorOk -> WebViewLoginInfo(response.accountId, response.password, "")
            else -> throw IllegalArgumentException("not a web login answer: $response")
        }
    }
}
