/*
 * Restarts the home screen's data load. It swaps in a blank loading state and asks
 * freePayStatusUseCase for a refreshed status. It then either reports an error or signals success
 * and loads the cards, and isLoading ends false either way.
 */
package app.vallerel

import app.error2.getOrThrow
import app.error2.ErrorEntity
import app.error2.Unknown
import creditcard.usecase.CardRefreshParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.fetchString() {
    // Replaces the whole state with a fresh loading state
    state.update {
        // Built from scratch rather than copied from it, so cards and utility data from before do
        // not survive the refresh.
        HomeViewState(
            cardViewState = HomeCardViewState(),
            utilityViewState = HomeUtilityViewState.defaultState(),
            isLoading = true
        )
    }
    runCatching {
        // Only the first emission is used and its value is dropped. Anything thrown here,
        // including by first() when the flow completes without emitting, lands in onFailure.
        freePayStatusUseCase(CardRefreshParams(refresh = true)).first().getOrThrow<Any?>()
    }.onFailure { throwable ->
        throwable.printStackTrace()
        // An ErrorEntity passes through as is; any other throwable is wrapped in Unknown with a
        // fixed message, keeping the throwable as the last argument.
        val error = throwable as? ErrorEntity ?: Unknown(
            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            null,
            null,
            throwable
        )
        events.emit(ShowErrorEvent(error))
        state.update {
            it.copy(isLoading = false)
        }
    }.onSuccess {
        events.emit(FetchStringResult)
        state.update {
            it.copy(isLoading = false)
        }
        // With the status fetched, the card list is loaded (nothing else starts it).
        reloadCards(false)
    }
}
