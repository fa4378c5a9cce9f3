/*
 * Converts the renewal available-amount API response into the domain entity that the use cases
 * pass on. Every scalar field is copied across unchanged, by name. The only reshaping is the
 * optional suggestion block: it becomes its own entity, with the suggestion type translated into a
 * PurchaseCategory. A null suggestion stays null, so users of the entity must handle its absence.
 */
package app.flow.core

import app.api.descriptors.RenewalAvailableAmountSuggestInfoType
import mufg.nicos.multiplatform.api.response.RenewalAvailableAmountResponse
import renewal.PurchaseCategory
import renewal.RenewalAvailableAmountEntity
import renewal.RenewalAvailableAmountSuggestInfoEntity

/** The available-amount response as the use cases hand it on: each field to the one of its name. */
fun RenewalAvailableAmountResponse.toAvailableAmount(): RenewalAvailableAmountEntity =
    RenewalAvailableAmountEntity(
        cardId = cardId,
        isVisibleSuggestion = isVisibleSuggestion,
        isVisibleLimitUpLink = isVisibleLimitUpLink,
        isVisibleLoanSuggestButton = isVisibleLoanSuggestButton,
        updatedAt = updatedAt,
        availableCredit = availableCredit,
        usedCredit = usedCredit,
        remainingCredit = remainingCredit,
        availableCashing = availableCashing,
        usedCashing = usedCashing,
        remainingCashing = remainingCashing,
        availableRevo = availableRevo,
        usedRevo = usedRevo,
        remainingRevo = remainingRevo,
        availableLoan = availableLoan,
        usedLoan = usedLoan,
        remainingLoan = remainingLoan,
        availableTotalRevo = availableTotalRevo,
        usedTotalRevo = usedTotalRevo,
        remainingTotalRevo = remainingTotalRevo,
        availableAmountSuggestInfo = availableAmountSuggestInfo?.let {
            // Text and url are passed by position, so their order has to follow
            // RenewalAvailableAmountSuggestInfoEntity's parameter order.
            RenewalAvailableAmountSuggestInfoEntity(
                it.text,
                it.url,
                when (it.type) {
                    // The when has no else branch, so adding a
                    // RenewalAvailableAmountSuggestInfoType value stops compilation until it is
                    // given a mapping here.
                    RenewalAvailableAmountSuggestInfoType.LANROTRO -> PurchaseCategory.LANROTRO
                    RenewalAvailableAmountSuggestInfoType.SHOPPING -> PurchaseCategory.SHOPPING
                }
            )
        }
    )
