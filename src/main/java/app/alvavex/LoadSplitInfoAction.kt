/*
 * Fetches the split and revolving apply info for the card and month, then stores its amount and
 * limit in the state as the select model. The loading flag is set first. Any throw ends in a
 * failure effect and the error view.
 */
package app.alvavex

import androidx.lifecycle.viewModelScope
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import model.AppDeQuareVelSelectModel
import app.renewal.usecase.SplitInfoParams
import app.error2.unwrap
import app.renewal2.DeSplitApplyInfo

/**
 * 分割・リボ払い申込情報の取得処理を行います。
 */
fun AppDeQuareVelSelectViewModel.loadSplitInfo() {
    viewModelScope.launch {
        stateFlow.update {
            it.copy(
                isLoading = true,
                isVisibleError = false
            )
        }

        // A throw from the use case call, its first emission or unwrap becomes a failure result
        // here.
        val result = runCatching {
            getRenewalAppDeQuareVelApplyInfoUseCaseInterface(SplitInfoParams(cardId, yearMonth)).first().unwrap<DeSplitApplyInfo>()
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            val splitInfoEntity = result.getOrThrow()
            stateFlow.update {
                it.copy(
                    appDeQuareVelSelectModel = AppDeQuareVelSelectModel(
                        amount = splitInfoEntity.amount,
                        limit = splitInfoEntity.limit
                    ),
                    isLoading = false,
                    isVisibleError = false
                )
            }
        } else {
            Logger.d(error)
            // Throwables that are not an ErrorEntity are wrapped in Unknown with a fixed message,
            // and the original is passed along.
            val errorEntity = error as? ErrorEntity ?: Unknown(
                "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                null,
                null,
                error
            )
            // This is emitted before the state update, so collectors get the failure before
            // isVisibleError turns true.
            effects.emit(LoadSplitInfoFailed(errorEntity))
            stateFlow.update {
                it.copy(
                    isLoading = false,
                    isVisibleError = true
                )
            }
        }
    }
}
