/*
 * Converts the renewal borrowing availability entity into the two visibility flags a screen reads.
 */
package app.stub

import app.borrowing.RenewalBorrowingAvailabilityEntity

/**
 * Which borrowing entries a screen shows for the card: cashing, and the card loan (bnpl).
 */
data class BorrowingAvailabilityModel(
    val isVisibleCashing: Boolean,
    val isVisibleBnpl: Boolean,
) {
    /**
     * The entity's loan flag becomes isVisibleBnpl, while the cashing flag maps to the field of
     * the same name.
     */
    companion object {
        /** Each entry is shown exactly when the API reports it as available. */
        fun toStub(entity: RenewalBorrowingAvailabilityEntity): BorrowingAvailabilityModel =
            BorrowingAvailabilityModel(
                isVisibleCashing = entity.isCashingAvailable,
                isVisibleBnpl = entity.isLoanAvailable,
            )
    }
}
