/*
 * Loads one month's statement detail for a card into the pager item whose yearMonth matches, in
 * three steps on the shared state flow. First it marks that item as loading, then it takes the
 * first emission of the monthly statements use case, then it either stores a mapped
 * RenewalInvoiceDetailModel or clears the item and shows an error. On success for a confirmed
 * month, a ValidationResultCollector may be launched and is not awaited. On failure the error is
 * logged and a LoadDetailFailedEffect is emitted after the state update.
 */
package app.carddetails

import androidx.lifecycle.viewModelScope
import model.Polarity as ApiMomRatioSign
import app.model.renewal.RenewalInvoiceDetailEntity
import app.error2.ErrorEntity as PError
import app.error2.Unknown
import app.renewal3.CardUsageParams
import app.transition.model.CardStatus
import java.util.concurrent.CancellationException
import jp.branovo.cr.top.details.model.StatementModel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import renewal.invoice.model.BreakDownModel
import renewal.invoice.model.ChangeDeadlineModel
import renewal.invoice.model.MomRatioModel
import renewal.invoice.model.MomRatioSign
import renewal.invoice.model.NextStatementRequestModel
import renewal.invoice.model.RenewalInvoiceDetailModel
import renewal.invoice.model.ScrapingErrorMapper
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow
import kotlinx.coroutines.launch
import app.logging.Logger

/**
 * 年月ごとの照会中・カード審査中の詳細取得
 */
suspend fun DetailsViewModel.statementDetailLoad(
    yearMonth: String,
    pre: String,
    isConfirmed: Boolean,
) {
    // Only the matching item is touched. A new load also clears any error left by an earlier
    // failed attempt, and the previous invoiceModel stays in place until the result arrives.
    state.update { dState ->
        dState.copy(
            pagerItemViewStateList = dState.pagerItemViewStateList.map {
                if (it.yearMonth == yearMonth) {
                    it.copy(
                        isLoading = true, isVisibleError = false
                    )
                } else {
                    it
                }
            })
    }
    // タイムアウト以外のキャンセルはそのまま再送出する
    val result = try {
        // Anything thrown by the use case, by first() or by getOrThrow becomes a failure here;
        // first() throws NoSuchElementException when the flow completes without emitting. Only the
        // first emission is used.
        Result.success(
            getRenewalMonthlyCreditCardStatementsUseCaseInterface.flow(
                CardUsageParams(
                    cardId = pre,
                    yearMonth = yearMonth,
                    shouldUseMuse = isConfirmed
                )
            ).first().getOrThrow<RenewalInvoiceDetailEntity>()
        )
    } catch (e: TimeoutCancellationException) {
        // This catch has to come before the CancellationException one.
        // TimeoutCancellationException is a subclass of it, so swapping them would rethrow
        // timeouts instead of showing the error state.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // After mapping, the model is copied once more to carry over dallaTecStatusModel from the card
    // view state as it is at this moment.
    result.onSuccess { entity ->
        // UIへ処理を受け渡すために業務Entityに変換する
        val invoiceDetail = RenewalInvoiceDetailModel(
            yearMonth = entity.yearMonth,
            price = entity.price,
            status = CardStatus.toConfirmationStatus(entity.status),
            breakdowns = entity.breakdowns.map {
                BreakDownModel(
                    displayName = it.displayName,
                    value = it.value
                )
            },
            statements = entity.statements.map {
                StatementModel(
                    price = it.price,
                    name = it.name,
                    dateOfUse = it.dateOfUse,
                    paymentType = it.paymentType,
                    paymentTypeDetail = it.paymentTypeDetail,
                    buyer = it.buyer
                )
            },
            paymentDate = entity.paymentDate,
            changeDeadline = entity.changeDeadline?.let {
                ChangeDeadlineModel(
                    displayDate = it.displayValue,
                    dateTime = it.value
                )
            },
            momRatio = entity.momRatio?.let {
                MomRatioModel(
                    it.value, when (it.sign) {
                        ApiMomRatioSign.POSITIVE -> MomRatioSign.POSITIVE
                        ApiMomRatioSign.NEGATIVE -> MomRatioSign.NEGATIVE
                        ApiMomRatioSign.NONE -> MomRatioSign.NONE
                    }
                )
            },
            isVisibleChangePaymentButton = entity.isVisibleButton,
            error = entity.error?.let { ScrapingErrorMapper.toScrapingError(it) },
            nextStatementRequestModel = entity.nextStatementRequestModel?.let {
                NextStatementRequestModel(
                    paymentTypeInfo = it.paymentTypeInfo,
                    pageNo = it.pageNo,
                    userNameInfo = it.userNameInfo,
                )
            }
        ).copy(dallaTecStatusModel = state.value.cardViewState.dallaTecStatusModel)
        // The top-level isVisibleChangePaymentButton is recomputed from the month just loaded, so
        // it follows whichever month's load succeeded last.
        state.update { dState ->
            dState.copy(
                pagerItemViewStateList = dState.pagerItemViewStateList.map {
                    if (it.yearMonth == yearMonth) {
                        it.copy(
                            invoiceModel = invoiceDetail,
                            isLoading = false,
                            isVisibleError = false
                        )
                    } else {
                        it
                    }
                },
                isVisibleChangePaymentButton = isEligibleForChange(invoiceDetail),
            )
        }

        // 確定の時だけ紐づくカード情報を更新し、カードの審査中チェックを行う
        if (invoiceDetail.status == CardStatus.CONFIRMED) {
            state.value.run {
                // This reads the state after the update above and checks the currently selected
                // month, which can differ from yearMonth. The launch happens only when that
                // month's invoiceModel exists and its isVisibleChangePaymentButton is false; a
                // missing page or a null model falls back to true through the elvis and skips it.
                // For example, a false button with a current card id launches, and a true button
                // does nothing.
                currentYearMonth?.let { selectedYearMonth ->
                    if (!(pagerItemViewStateList.find { it.yearMonth == currentYearMonth }?.invoiceModel?.isVisibleChangePaymentButton
                            ?: true)
                    ) {
                        // With no current card id nothing is launched. The coroutine runs in
                        // viewModelScope, so this function returns without waiting for it, and
                        // cancelling the caller does not stop it.
                        state.value.cardViewState.currentCardId?.let { cardId ->
                            this@statementDetailLoad.viewModelScope.launch {
                                ValidationResultCollector(
                                    this@statementDetailLoad,
                                    cardId,
                                    selectedYearMonth
                                ).collect()
                            }
                        }
                    }
                }
            }
        }
    }

    // A failure discards the month's invoiceModel and hides both top-level buttons, whichever
    // month is selected.
    result.onFailure {
        state.update {
            it.copy(
                pagerItemViewStateList = it.pagerItemViewStateList.map {
                    if (it.yearMonth == yearMonth) {
                        it.copy(
                            invoiceModel = null, isLoading = false, isVisibleError = true
                        )
                    } else {
                        it
                    }
                },
                isVisibleChangePaymentButton = false,
                isVisibleAppDeQuareVelButton = false
            )
        }
        // After logging, an ErrorEntity is passed on unchanged. Any other throwable, timeouts
        // included, is wrapped in Unknown with a fixed message, and the original is kept as its
        // last argument.
        Logger.d(it)

        (it as? PError ?: Unknown(
            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            null,
            null,
            it
        )).let {
            events.emit(LoadDetailFailedEffect(it))
        }
    }
}
