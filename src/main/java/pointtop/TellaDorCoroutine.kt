/*
 * Registers seamless login ON or OFF; only OFF calls the server, then success opens the input
 * screen and failure emits an effect.
 */
package pointtop

import app.cardauth.LogoutParameters
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import jp.branovo.cr.core.parcelable.TellaDorInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import app.error2.getOrThrow

/**
 * シームレスログインのON／OFF登録をするコルーチン
 * @param tellaDorInfo シームレスログイン情報
 * @param isEnabled ON：true, OFF：false
 */
internal suspend fun PointTopViewModel.tellaDorCoroutine(
    isEnabled: Boolean,
    tellaDorInfo: TellaDorInfo
) {
    runCatching {
        // Turning ON makes no call here, so the block succeeds at once.
        if (!isEnabled) {
            setUseTellaDorUseCase(
                parameters = LogoutParameters(
                    cardId = tellaDorInfo.creditCard.cardId,
                    brand = tellaDorInfo.creditCard.nicosBrand.toEntity()
                )
            ).first().getOrThrow<Any?>()
        }
        Unit
    }.onSuccess {
        // Navigation runs in the view model scope's context.
        withContext(viewModelScope.coroutineContext) {
            sendSeamlessInfo(tellaDorInfo, isEnabled)
        }
    }.onFailure { throwable ->
        Logger.error(throwable)
        // Errors that are not an ErrorEntity are wrapped in Unknown with a fixed message, keeping
        // the cause.
        val exception = throwable as? ErrorEntity ?: Unknown(
            "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
            null,
            null,
            throwable
        )
        // With the default shared flow, an effect emitted while nothing collects is dropped.
        effects.emit(ToPrivaZaInfoFailed(exception))
    }
}
