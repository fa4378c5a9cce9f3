/*
 * Fetches the next page of statements for a month that is already loaded and puts it in front of
 * that month's pager item statements. On failure it only clears the item's loading flag, logs the
 * error and emits LoadNextStatementsFailedEffect. The catch order matches the detail load, so
 * timeouts become failures while other cancellations propagate.
 */
package app.carddetails

import app.error2.ErrorEntity as PError
import app.model.renewal.RenewalNextStatementEntity
import app.error2.Unknown
import app.renewal3.CardDetailParams
import java.util.concurrent.CancellationException
import jp.branovo.cr.top.details.model.StatementModel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import app.logging.Logger
import renewal.invoice.model.NextStatementRequestModel
import renewal.invoice.model.RenewalInvoiceDetailModel
import renewal.invoice.model.RenewalNextStatementModel
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

/**
 * 次の月一括にスクロールした時の利用明細追加取得
 */
suspend fun DetailsViewModel.statementListLoad(
    preAndMid: String,
    yearMonth: String,
    placeCount: String,
    page: String,
    pageMax: String,
    invoiceDetail: RenewalInvoiceDetailModel,
) {
    // タイムアウト以外のキャンセルはそのまま再送出する
    val result = try {
        // The arguments are passed on under other field names: preAndMid as cardId, placeCount as
        // paymentTypeInfo, page as pageNo and pageMax as userNameInfo.
        Result.success(
            getRenewalMonthlyCreditCardNextStatementsUseCaseInterface.flow(
                CardDetailParams(
                    cardId = preAndMid,
                    yearMonth = yearMonth,
                    paymentTypeInfo = placeCount,
                    pageNo = page,
                    userNameInfo = pageMax,
                )
            ).first().getOrThrow<RenewalNextStatementEntity>()
        )
    } catch (e: TimeoutCancellationException) {
        // This catch must stay ahead of the CancellationException catch, because
        // TimeoutCancellationException is a subclass of it.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // Only the statements and the follow-up request model are mapped from the response; the price,
    // status and other month data stay as already stored.
    result.onSuccess { entity ->
        val monthlyEntity = RenewalNextStatementModel(
            nextStatementRequestModel = entity.nextStatementRequestModel?.let {
                NextStatementRequestModel(
                    paymentTypeInfo = it.paymentTypeInfo,
                    pageNo = it.pageNo,
                    userNameInfo = it.userNameInfo,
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
        )
        // The fetched page goes in front of invoiceDetail.statements, which is the list passed in
        // by the caller, not the one currently in state. With fetched [c, d] and passed [a, b],
        // the result is [c, d, a, b]. nextStatementRequestModel is replaced by the response's
        // value even when that is null. If the item has no invoiceModel, ?.copy keeps it null and
        // the page is dropped.
        state.update {
            it.copy(
                pagerItemViewStateList = it.pagerItemViewStateList.map { pagerItem ->
                    if (pagerItem.yearMonth == yearMonth) {
                        pagerItem.copy(
                            invoiceModel = pagerItem.invoiceModel?.copy(
                                statements = monthlyEntity.statements + invoiceDetail.statements,
                                nextStatementRequestModel = monthlyEntity.nextStatementRequestModel,
                                isNextStatementsLoading = false,
                            )
                        )
                    } else {
                        pagerItem
                    }
                }
            )
        }
    }

    // Only isNextStatementsLoading changes here. Unlike the detail load, the month's statements,
    // its request model and the top-level buttons are left as they are.
    result.onFailure {
        state.update {
            it.copy(
                pagerItemViewStateList = it.pagerItemViewStateList.map { pagerItem ->
                    if (pagerItem.yearMonth == yearMonth) {
                        pagerItem.copy(
                            invoiceModel = pagerItem.invoiceModel?.copy(
                                isNextStatementsLoading = false
                            )
                        )
                    } else {
                        pagerItem
                    }
                },
            )
        }
        Logger.d(it)
        // This uses the same mapping as the detail load: an ErrorEntity passes through, and
        // anything else is wrapped in Unknown with a fixed message and the original throwable.
        events.emit(
            LoadNextStatementsFailedEffect(
                (it as? PError) ?: Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    it
                )
            )
        )
    }
}
