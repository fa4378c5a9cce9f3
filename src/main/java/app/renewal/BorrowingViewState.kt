/*
 * Immutable screen state holding the loaded availability model plus loading and error flags. Its
 * value equality lets StateFlow skip updates equal to the current state. The view model builds
 * each new state through copy, which keeps the model and swaps only the flags.
 */
package app.renewal

import app.stub.BorrowingAvailabilityModel

class BorrowingViewState(
    val borrowingAvailabilityModel: BorrowingAvailabilityModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false
) {
    /**
     * Computed once at construction: it is true only when neither flag is set. For example,
     * (false, false) gives true and (true, false) gives false.
     */
    val isIdle: Boolean = !isLoading && !isVisibleError

    override 
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorrowingViewState) return false
        if (borrowingAvailabilityModel != other.borrowingAvailabilityModel) return false
        if (isLoading != other.isLoading) return false
        if (isVisibleError != other.isVisibleError) return false
        return true
    }

    override 
    fun hashCode(): Int {
        var result = if (borrowingAvailabilityModel != null) borrowingAvailabilityModel.hashCode() else 0
        result = 31 * result + if (isLoading) 1 else 0
        result = 31 * result + if (isVisibleError) 1 else 0
        return result
    }

    override 
    fun toString(): String {
        return "BorrowingViewState(borrowingAvailabilityModel=$borrowingAvailabilityModel, isLoading=$isLoading, isVisibleError=$isVisibleError)"
    }

    companion object {
        /** 取得済みのモデルを保ったままフラグだけを差し替える */
        @JvmStatic
        fun copy(
            state: BorrowingViewState,
            isLoading: Boolean,
            isVisibleError: Boolean
        ): BorrowingViewState {
            return BorrowingViewState(state.borrowingAvailabilityModel, isLoading, isVisibleError)
        }
    }
}
