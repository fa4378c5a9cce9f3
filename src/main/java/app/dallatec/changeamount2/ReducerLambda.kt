/*
 * Provides fixed state transitions for ChangeAmountViewState as function objects that callers pass
 * to amountStateStore.update. Each instance holds a numeric id set through the private
 * constructor, and invoke returns a copy of the state with the flags for that id changed. Only the
 * eleven companion constants can exist, so the set of ids is closed.
 */
package app.dallatec.changeamount2

/**
 * 各種状態を変更するLambda.
 */
internal class ReducerLambda private constructor(private val factoryId: Int) :
    (ChangeAmountViewState) -> ChangeAmountViewState {

    override fun invoke(viewState: ChangeAmountViewState): ChangeAmountViewState {
        // Ids 3 and 6 give the same result, and so do 5 and 7. Id 10 falls to the else branch and
        // acts like 9. Every branch uses copy, so fields it does not name keep their values.
        return when (factoryId) {
            0 -> viewState.copy(isLoading = true)
            1 -> viewState.copy(isLoading = false, isExecuteApplyChangeAmountCompleted = true)
            2 -> viewState.copy(isLoading = false)
            3 -> viewState.copy(isLoading = true, isVisibleError = false)
            4 -> viewState.copy(isLoading = false, isVisibleError = false)
            5 -> viewState.copy(isLoading = false, isVisibleError = true)
            6 -> viewState.copy(isLoading = true, isVisibleError = false)
            7 -> viewState.copy(isLoading = false, isVisibleError = true)
            8 -> viewState.copy(isSeamlessLoading = true)
            9 -> viewState.copy(isSeamlessLoading = false)
            else -> viewState.copy(isSeamlessLoading = false)
        }
    }

    companion object {

        @JvmField
        val REDUCER_0: ReducerLambda = ReducerLambda(0)

        @JvmField
        val REDUCER_1: ReducerLambda = ReducerLambda(1)

        @JvmField
        val REDUCER_2: ReducerLambda = ReducerLambda(2)

        @JvmField
        val REDUCER_3: ReducerLambda = ReducerLambda(3)

        @JvmField
        val REDUCER_4: ReducerLambda = ReducerLambda(4)

        @JvmField
        val REDUCER_5: ReducerLambda = ReducerLambda(5)

        @JvmField
        val REDUCER_6: ReducerLambda = ReducerLambda(6)

        @JvmField
        val REDUCER_7: ReducerLambda = ReducerLambda(7)

        @JvmField
        val REDUCER_8: ReducerLambda = ReducerLambda(8)

        @JvmField
        val REDUCER_9: ReducerLambda = ReducerLambda(9)

        @JvmField
        val REDUCER_10: ReducerLambda = ReducerLambda(10)
    }
}
