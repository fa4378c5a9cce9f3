/*
 * Named state transitions applied through stateHolder.update. Each entry copies the state and sets
 * only isLoading and isVisibleError, leaving the amount and the model untouched. LOADING and
 * LOADING_RETRY give equal results, as do ERROR and ERROR_RETRY. The load uses the retry pair, and
 * logout uses the others.
 */
package app.cashing.select

enum class CashingSelectViewStateReducer : (CashingSelectViewState) -> CashingSelectViewState{
	LOADING {
		override fun invoke(current: CashingSelectViewState): CashingSelectViewState {
			return current.copy(
				isVisibleError = false,
				isLoading = true
			)
		}
	},
	IDLE {
		override fun invoke(current: CashingSelectViewState): CashingSelectViewState {
			return current.copy(
				isVisibleError = false,
				isLoading = false
			)
		}
	},
	ERROR {
		override fun invoke(current: CashingSelectViewState): CashingSelectViewState {
			return current.copy(
				isVisibleError = true,
				isLoading = false
			)
		}
	},
	LOADING_RETRY {
		override fun invoke(current: CashingSelectViewState): CashingSelectViewState {
			return current.copy(
				isVisibleError = false,
				isLoading = true
			)
		}
	},
	ERROR_RETRY {
		override fun invoke(current: CashingSelectViewState): CashingSelectViewState {
			return current.copy(
				isVisibleError = true,
				isLoading = false
			)
		}
	}
}
