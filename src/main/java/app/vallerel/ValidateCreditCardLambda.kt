/*
 * Passes the card's ID and brand to setUseTellaDorUseCase when unverified, then triggers
 * seamless-info navigation; any use case failure is logged and emitted as ToPrivaZaInfoFailed.
 */
package app.vallerel

import app.error2.getOrThrow
import androidx.lifecycle.viewModelScope
import app.cardauth.LogoutParameters
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import jp.branovo.cr.core.parcelable.TellaDorInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ValidateCreditCardLambda(
    private val viewModel: HomeViewModel,
    private val tellaDorInfo: TellaDorInfo,
    private val verified: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.runCatching {
            // Verified callers skip the use case and go straight to navigation.
            if (!verified) {
                LogoutParameters(
                    tellaDorInfo.creditCard.cardId,
                    tellaDorInfo.creditCard.nicosBrand.toEntity(),
                ).also { params ->
                    setUseTellaDorUseCase(params).first().getOrThrow<Any?>()
                }
            }
        }.onSuccess {
            // Errors from navigation go back to the caller, because onFailure covers only the use
            // case block.
            withContext(viewModel.viewModelScope.coroutineContext) {
                SendSeamlessInfoLambda(viewModel, tellaDorInfo, verified)()
            }
        }.onFailure { throwable ->
            Logger.error(throwable)
            // ErrorEntity failures pass through unchanged; any other failure is wrapped in Unknown
            // with a fixed message and the original cause.
            val errorEntity = throwable as? ErrorEntity ?: Unknown(
                "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                null,
                null,
                throwable,
            )
            viewModel.events.emit(
                ToPrivaZaInfoFailed(errorEntity)
            )
        }
    }
}
