/*
 * Invoice confirmation states for display, built from the entity through the companion.
 */
package app.transition.model

import model.ConfirmationState

/**
 * Whether an invoice's amount is confirmed, mapped from the entity's ConfirmationState by
 * ConfirmationStatusMapper.
 */
enum class CardStatus {
    CONFIRMED,
    UNCONFIRMED,
    NONE;

    companion object {
        /**
         * Creates a new mapper on every call and keeps no state of its own.
         */
        fun toConfirmationStatus(entity: ConfirmationState): CardStatus =
            ConfirmationStatusMapper().toConfirmationStatus(entity)
    }
}
