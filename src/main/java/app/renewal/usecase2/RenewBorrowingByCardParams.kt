/*
 * Carries a card id and the RenewalBorrowingEntity that RenewBorrowingByCardUseCase saves.
 * toString replaces the data-class default and is labelled Parameters instead of the class name.
 */
package app.renewal.usecase2

import app.core.UseCaseParameters
import app.renewal.model.RenewalBorrowingEntity

data class RenewBorrowingByCardParams(
    val cardId: String,
    val renewalBorrowingEntity: RenewalBorrowingEntity,
) : UseCaseParameters() {

    override fun toString() =
        "Parameters(cardId=$cardId, renewalBorrowingEntity=$renewalBorrowingEntity)"
}
