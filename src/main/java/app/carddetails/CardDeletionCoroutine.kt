package app.carddetails

import app.error2.getOrThrow
import androidx.lifecycle.viewModelScope
import app.cardauth.LogoutParameters
import app.common2.CardBrandLabels
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * When silent, the use case call is skipped and runCatching succeeds, so the seamless login
 * (tellaDorCoroutine) always runs.
 */
internal suspend fun DetailsViewModel.cardDeletionCoroutine(cid: CID, card: CreditCard, service: CardBrandLabels, silent: Boolean) {
    coroutineScope {
        runCatching {
            if (!silent) {
                val params = LogoutParameters(card.cardId, card.nicosBrand.toEntity())
                // ユースケースの結果を取り出す
                setUseTellaDorUseCase.flow(params).first().getOrThrow<Any?>()
            }
        }.onSuccess {
            // ViewModelのコンテキストを取得
            val viewModelContext = viewModelScope.coroutineContext
            // tellaDorCoroutine runs on the viewModelScope context rather than the caller's.
            withContext(viewModelContext) {
                tellaDorCoroutine(card, service, cid)
            }
        }.onFailure {
            Logger.d(it)
            // Non-ErrorEntity failures become Unknown with the EA500-002 message, as in the
            // seamless login flow.
            val error = (it as? ErrorEntity) ?:
            Unknown("不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)", null, null, it)
            events.emit(ErrorEffect(error))
        }
    }
}
