/*
 * Supplies fixed MireRexExchangeState updates, each a copy with loading, error and content flags
 * set by a variant number, shared as companion instances so savedState.update callers reuse them.
 */
package app.creditcard

class StateTransformLambda(private val v: Int) : Function1<MireRexExchangeState, MireRexExchangeState> {
    /**
     * Flags a branch does not name keep their value, e.g. variant 7 on a state with content
     * visible clears loading and shows the error but leaves content visible.
     */
    override fun invoke(state: MireRexExchangeState): MireRexExchangeState = when (v) {
        0 -> state.copy(isLoading = true)
        1 -> state.copy(isLoading = false)
        2 -> state.copy(isLoading = false)
        3 -> state.copy(isLoading = true, isVisibleError = false)
        4 -> state.copy(isLoading = false, isVisibleError = false)
        5 -> state.copy(isLoading = false, isVisibleError = true, isVisibleContent = false)
        6 -> state.copy(isLoading = true, isVisibleError = false, isVisibleContent = false)
        else -> state.copy(isLoading = false, isVisibleError = true)
    }

    companion object {
        @JvmField
        val transformVariant0 = StateTransformLambda(0)
        @JvmField
        val transformVariant1 = StateTransformLambda(1)
        @JvmField
        val transformVariant2 = StateTransformLambda(2)
        @JvmField
        val transformVariant3 = StateTransformLambda(3)
        @JvmField
        val transformVariant4 = StateTransformLambda(4)
        @JvmField
        val transformVariant5 = StateTransformLambda(5)
        @JvmField
        val transformVariant6 = StateTransformLambda(6)
        @JvmField
        val transformVariant7 = StateTransformLambda(7)
    }
}
