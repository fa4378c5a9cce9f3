package app.payment.flow

import app.stub.BorrowingAvailabilityModel

internal data class ConfirmViewState(
    val borrowingAvailabilityModel: BorrowingAvailabilityModel? = null,
    val isLoading: Boolean = false,
    val isVisibleError: Boolean = false,
    val isVisibleContent: Boolean = true,
) {
    /**
     * True only when a model is present and offers cashing or the card loan; a null model,
     * including the default, leaves it false.
     */
    val isEnabled: Boolean = borrowingAvailabilityModel?.isVisibleCashing == true
            || borrowingAvailabilityModel?.isVisibleBnpl == true

    override fun toString(): String {
        return "AppDeQuareVelConfirmViewState(borrowingAvailabilityModel=$borrowingAvailabilityModel" +
                ", isLoading=$isLoading, isVisibleError=$isVisibleError, isVisibleContent=$isVisibleContent)"
    }
}
