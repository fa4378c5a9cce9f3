/*
 * Loads split information for the view model's card and maps it into a SymeVoModel for the view
 * state. On failure it logs the error, emits LoadSplitInfoFailed, raises the error flag and sends
 * a CardErrorEvent to analytics. Loading is switched on first and replaced in both outcomes.
 */
package app.symevo

import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import app.error2.ErrorEntity
import app.error2.Unknown
import app.model.renewal.RenewalSplitInfoEntity
import app.renewal3.CardStatusParams
import app.split.list.SymeVoDetailsModel
import app.split.list.SymeVoModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.logging.Logger
import app.error2.getOrThrow

/**
 * 変更後の利用額情報と支払予定情報を取得する。
 */
internal suspend fun SymeVoViewModel.fetchSplitInfo() {
    _viewState.update { it.copy(isLoading = true, isVisibleError = false) }
    runCatching {
        // first() takes only the first emission, and an empty flow throws NoSuchElementException,
        // which runCatching sends to the failure path.
        getAmountChangeSplitUseCaseInterface(
            CardStatusParams(cardId = cardId)
        ).first().getOrThrow<RenewalSplitInfoEntity>()
    }
        .onSuccess { entity ->
            val model = SymeVoModel(
                details = entity.details.map {
                    // Every mapped detail starts with isSelected set to false.
                    SymeVoDetailsModel(
                        dateOfUse = it.dateOfUse,
                        price = it.price,
                        claim = it.claim,
                        key = it.key,
                        isSelected = false
                    )
                },
                paymentDate = entity.paymentDate,
                paymentAmount = entity.paymentAmount,
                availableSplit = entity.availableSplit,
                remainingSplit = entity.remainingSplit,
            )
            // This builds a new state instead of copying, so every field set earlier is replaced
            // by these constructor arguments.
            _viewState.update { SymeVoViewState(model, null, false, false, null) }
        }
        .onFailure {
            Logger.log(it)
            val error = (it as? ErrorEntity) ?: Unknown(
                message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ありませんが、しばらく時間をあけてから再度ご利用いただくか、" +
                        "WEBサービスをご利用ください。\n(EA500-002)",
                throwable = it
            )
            _events.emit(LoadSplitInfoFailed(error))
            _viewState.update { it.copy(isLoading = false, isVisibleError = true) }

            // The analytics message comes from the wrapped error, so a failure that is not an
            // ErrorEntity reports the Unknown fallback text.
            CardErrorEvent(
                    cardId = CardIdEntry(cardId),
                    errorMessage = ErrorMessageEntry(error.message)
            ).let { analytics.logEvent(it, it.params) }
        }
}
