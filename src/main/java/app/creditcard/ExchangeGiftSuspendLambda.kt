/*
 * Exchanges points for a gift SKU and drives the saved screen state around the call. It sets
 * loading, then awaits the first result of the exchange use case. On success it stores the
 * returned detail id, logs an analytics event and may request a review prompt. On failure it emits
 * ExchangeGiftFailed and then clears loading.
 */
package app.creditcard

import androidx.lifecycle.viewModelScope
import app.analytics.AfterExchangePointEntry
import app.analytics.CardIdEntry
import app.analytics.GiftExchangeEvent2
import app.analytics.GiftIdEntry
import app.analytics.GiftMainNameEntry
import app.analytics.GiftSkuIdEntry
import app.analytics.GiftSubNameEntry
import app.analytics.ItemsEntry
import app.analytics.TransactionIdParam
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import gift.renewal.RenewalGiftWithSkuParams
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import renewal.mirerex.RenewalMireRexDetailIdEntity as GiftDetailId
import app.error2.getOrThrow

class ExchangeGiftSuspendLambda(
    private val viewModel: MireRexExchangeViewModel, private val giftId: String, private val giftSkuId: String, private val yearMonth: String) {
    suspend operator fun invoke() {
        viewModel.savedState.update(StateTransformLambda.transformVariant0)
        runCatching {
            // getOrThrow turns an error result into an exception so runCatching routes it to
            // onFailure; a value that is not a GiftDetailId also fails, through the cast.
            viewModel.exchangeRenewalMireRexUseCase(RenewalGiftWithSkuParams(viewModel.cardId, giftId, giftSkuId, yearMonth)).first().getOrThrow<Any?>() as GiftDetailId
        }.onSuccess { it ->
            viewModel.savedState.update(StateTransformLambda.transformVariant1)
            viewModel.savedState.update { it2 -> it2.copy(exchangedGiftDetailId = it.giftDetailId) }
            val m = viewModel.savedState.state.value
            // Points left after the exchange, e.g. 1200 held minus 500 required gives 700; null
            // when the state has no point.
            val afterExchangePoint = m.point?.minus(viewModel.selectedGiftSku.requiredPoint)
            val analyticsParameters = GiftExchangeEvent2(
                CardIdEntry(viewModel.cardId),
                ItemsEntry(m.exchangeInfoList ?: emptyList()),
                GiftIdEntry(m.giftItem?.giftId),
                GiftSkuIdEntry(viewModel.selectedGiftSku.giftSkuId),
                GiftMainNameEntry(m.giftItem?.name),
                GiftSubNameEntry(viewModel.selectedGiftSku.skuName),
                AfterExchangePointEntry(afterExchangePoint?.toString()),
                TransactionIdParam(it.giftDetailId)
            )
            val parameterMap = analyticsParameters.params
            viewModel.analytics.logEvent(analyticsParameters, parameterMap)

            // 今月まだ表示していない場合のみレビュー表示を要求する
            val showReviewDate = viewModel.preferenceStorage.showReviewDate
            // A null stored date, or a stored month one month before now (between gives 1), emits
            // Content; the same month gives 0 and sends nothing.
            if (showReviewDate == null || ChronoUnit.MONTHS.between(showReviewDate, YearMonth.now()) != 0L) {
                viewModel.viewModelScope.launch {
                    viewModel.eventChannel.emit(Content)
                }
            }
        }.onFailure { throwable ->
            Logger.d(throwable)

            // Failures that are not ErrorEntity become Unknown with a fixed user message and the
            // original throwable passed along.
            val error = throwable as? ErrorEntity
                ?: Unknown("不明なエラーが発生しました。\n" +
                        "ご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、" +
                        "WEBサービスをご利用ください。\n" +
                        "(EA500-002)", null, null, throwable)

            viewModel.eventChannel.emit(ExchangeGiftFailed(error))
            viewModel.savedState.update(StateTransformLambda.transformVariant2)
        }
    }
}
