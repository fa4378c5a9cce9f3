/*
 * Posts the card's id through the use case and reports the outcome twice: loading and error flags
 * that persist in state, and a one-shot success or failure event in effects. postRenleLix
 * suspends, so callers run it from a coroutine; effects has no replay, so an event emitted while
 * nothing collects it is lost.
 */
package app.pup.entry

import androidx.lifecycle.ViewModel
import app.coroutines.continuations.RenewalPupBase
import app.error2.ApiResponse
import app.error2.ErrorEntity
import app.error2.Unknown
import app.pup2.PupState
import app.logging.Logger
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

class RenleLixViewModel(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val cardIdentifier: String?,
    val fromType: PupTopFragmentFromType,
    val navigator: PupState,
    val postBankEntryPupUseCaseInterface: RenewalPupBase
) : ViewModel() {
    /** 読み込み中とエラーの表示状態を保持する */
    val state: MutableStateFlow<RenleLixAgreementViewState> =
        MutableStateFlow(RenleLixAgreementViewState())
    val effects: MutableSharedFlow<RenleLixState> = MutableSharedFlow<RenleLixState>()
	
	suspend fun postRenleLix() {
        // Clearing isError here wipes a previous failure before the new attempt starts.
        state.update { outstate: RenleLixAgreementViewState -> outstate.copy(isLoading = true, isError = false) }
        runCatching {
            // Any failure in the call or in getOrThrow, including a failed cast, lands in onFailure.
            val response = postBankEntryPupUseCaseInterface(RenewalPupBase.Parameters(creditCard.cardId)).first() as ApiResponse
            response.getOrThrow<Any?>()
        }
        .onSuccess {
            state.update { outstate: RenleLixAgreementViewState -> outstate.copy(isLoading = false, isError = false) }
            effects.emit(RenleLixDefaultState)
        }
        .onFailure { throwable: Throwable ->
            Logger.d(throwable)
            // Throwables that are not an ErrorEntity are wrapped in Unknown with a fixed message
            // and error code before being reported.
            val error: ErrorEntity = throwable as? ErrorEntity
                ?: Unknown("不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)", null, null, throwable)
            // On failure the event is emitted before the state update, the reverse of the order on
            // the success path.
            effects.emit(RenleLixFailedState(error.message!!))
            state.update { outstate: RenleLixAgreementViewState -> outstate.copy(isLoading = false, isError = true) }
        }
    }
}
