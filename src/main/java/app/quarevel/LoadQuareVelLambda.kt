/*
 * Fetches the split or revo detail for the view model's cardId and yearMonth and writes it into
 * the view model's state flow. Each load first sets loading and clears the error, then takes the
 * use case's first result, maps it to AppDeQuareVelInfoModel and clears loading. On any failure it
 * logs the cause, emits LoadSplitInfoFailed and sets the error flag, keeping the previous model.
 */
package app.quarevel

import app.domain.splitrevo.RenewalSplitRevoCompleteResult
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.renewal.usecase.SplitDetailParams
import app.model.renewal.PaymentMethodEntity
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.logging.Logger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import splitrevoinfo.AppDeQuareVelInfoModel

/** Loads the month's split revo info into the view model's state (the info screen's load and retry). */
fun QuareVelViewModel.loadQuareVel() {
    // Runs in viewModelScope, so the load is cancelled when the view model is cleared; each call
    // starts its own independent load.
    viewModelScope.launch { LoadQuareVelLambda(this@loadQuareVel).load() }
}

/**
 * Keeps no state of its own; every read and write goes through the view model's state and events
 * flows.
 */
internal class LoadQuareVelLambda(
    private val viewModel: QuareVelViewModel
) {
    /**
     * スプリット情報取得
     */
    suspend fun load() {
        // Clearing isVisibleError here lets a retry hide an earlier error while it loads.
        viewModel.state.update {
            it.copy(isLoading = true, isVisibleError = false)
        }

        // Only the first value of the use case flow is taken; getOrThrow failures land in
        // onFailure too.
        runCatching {
            viewModel.getRenewalUseCase(
                SplitDetailParams(
                    cardId = viewModel.cardId,
                    yearMonth = viewModel.yearMonth
                )
            ).first().getOrThrow<RenewalSplitRevoCompleteResult>()
        }.onSuccess { response ->
            viewModel.state.update {
                // The pairing is not one to one by name: minUpAmount becomes requestAmount,
                // maxUpAmount becomes totalAmount, splitUpFee becomes splitTime and
                // completionDetail becomes isDenied.
                val appDeQuareVelInfoModel = AppDeQuareVelInfoModel(
                    requestAmount = response.minUpAmount,
                    totalAmount = response.maxUpAmount,
                    paymentMethod = when (response.splitOrRevo) {
                        // Used as an expression, this when must cover every PaymentMethodEntity
                        // value, so adding one breaks compilation here.
                        PaymentMethodEntity.REVO -> PaymentMethodModel.REVO
                        PaymentMethodEntity.SPLIT -> PaymentMethodModel.SPLIT
                    },
                    splitTime = response.splitUpFee,
                    isDenied = response.completionDetail
                )
                it.copy(
                    appDeQuareVelInfoModel = appDeQuareVelInfoModel,
                    isLoading = false,
                    isVisibleError = false
                )
            }
        }.onFailure { cause ->
            /*
                失敗した時の通知はここでやる
             */
            Logger.d(cause)
            // A cause that is already an ErrorEntity passes through unchanged; any other cause is
            // wrapped in Unknown with a fixed message and kept as its last argument.
            val error = cause as? ErrorEntity
                ?: Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    cause
                )

            // The shared flow has no replay, so the event is lost if nothing is collecting; it is
            // sent before the state switches to error.
            viewModel.events.emit(
                LoadSplitInfoFailed(error)
            )

            // Only the flags change, so a model from an earlier success stays in the state.
            viewModel.state.update {
                it.copy(isLoading = false, isVisibleError = true)
            }
        }
    }
}
