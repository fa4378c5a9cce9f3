package app.cashing.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.renewal.model.RenewalCashingApplyInfoEntity
import jp.branovo.cr.cashing.select.model.CashingSelectModel
import app.common2.SavedStateFlow
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.logging.Logger
import app.ui.state.AnalyticsTracker
import app.renewal.usecase2.CardMeasureCoroutineUseCase
import app.renewal.usecase2.CardRenewalParams
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class CashingSelectViewModel(
	savedStateHandle: SavedStateHandle,
	private val cardId: String,
	val navigator: AnalyticsTracker,

	private val getRenewalCashingApplyInfoUseCaseInterface: CardMeasureCoroutineUseCase,
	internal val logoutUseCaseInterface: SetAutoLoginBase
) : ViewModel() {
	/**
	 * Backed by SavedStateHandle under this key, so the state survives process recreation, which
	 * is why CashingSelectViewState is Parcelable.
	 */
	internal val stateHolder = SavedStateFlow(
		savedStateHandle = savedStateHandle,
		key = "key-cashing-select",
		initialValue = CashingSelectViewState()
	)

	/**
	 * UI側へ公開するステート
	 */
	val state = stateHolder.state

	/**
	 * No replay buffer, so an event emitted while nothing is collecting suspends the emitter and
	 * is not stored.
	 */
	internal val events = MutableSharedFlow<CashingSelectEvent>()
	val eventChannel = events.asSharedFlow()

	/** The navigator under the name that the screen's error dialogs use. */
	internal val errorNavigator: AnalyticsTracker get() = navigator

	/** The state under the name that CashingSelectFragment collects. */
	val uiState = state

	init {
		// The load starts once, when the view model is created, and is not repeated on
		// configuration change; the error view's retry runs it again.
		load()
	}

	fun retry() {
		load()
	}

	/**
	 * The amount field's text, in units of 10,000 yen, read as SelectInputCoroutine reads it: an
	 * empty field is 0.
	 */
	fun onAmountChanged(amount: String) {
		stateHolder.update { it.copy(requestAmount = if (amount.isEmpty()) 0 else amount.toInt()) }
	}

	private fun load() {
		viewModelScope.launch {
			stateHolder.update(CashingSelectViewStateReducer.LOADING_RETRY)

			runCatching {
				// Takes only the first emitted result, and getOrThrow turns an error result into a
				// throw that runCatching handles.
				getRenewalCashingApplyInfoUseCaseInterface.invoke(
					CardRenewalParams(
					cardId
				)).first().getOrThrow<RenewalCashingApplyInfoEntity>()
			}
				.onSuccess { entity ->
					stateHolder.update { current ->
						current.copy(
							cashingSelectConfirmModel = CashingSelectModel(entity.paymentDate, entity.availableCashing, entity.remainingCashing),
							isLoading = false
						)
					}
				}
				.onFailure { error ->
					Logger.d(error)
					// Non-ErrorEntity failures become Unknown, which wraps the original error.
					val errorEntity = error as? ErrorEntity ?: Unknown(
						message = "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
						throwable = error
					)
					// The failure event is emitted before the state switches to ERROR_RETRY.
					events.emit(LoadCashingSelectConfirmInfoFailed(errorEntity))
					stateHolder.update(CashingSelectViewStateReducer.ERROR_RETRY)
				}
		}
	}
}
