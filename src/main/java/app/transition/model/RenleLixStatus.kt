/*
 * Display-side twin of the entity's entry status, converted by matching names.
 */
package app.transition.model

import app.api.descriptors.RenleLixStatus as RenleLixStatusEntity

/**
 * Entry status of the point-up programme for the display model, one value per entity status.
 */
enum class RenleLixStatus {
    NOT_APPLICABLE,
    NOT_ENTERED,
    ENTERED;

    companion object {
        /**
         * The when has no else, so a new entity status fails compilation until it is mapped here.
         */
        fun fromEntity(entity: RenleLixStatusEntity): RenleLixStatus = when (entity) {
            RenleLixStatusEntity.NOT_APPLICABLE -> NOT_APPLICABLE
            RenleLixStatusEntity.NOT_ENTERED -> NOT_ENTERED
            RenleLixStatusEntity.ENTERED -> ENTERED
        }
    }
}
