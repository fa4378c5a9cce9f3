/*
 * Display-side enum that mirrors the entity's registration status one to one, so UI code does not
 * depend on the entity type.
 */
package app.campaign.model

import renewal.RegistrationStatus

/**
 * Kind of a campaign for the display model, one value per category of the entity.
 */
enum class CampaignCategory {
    NEED_REGISTER,
    NOT_NEED_REGISTER,
    INCENTIVE,
    SERVICE,
    INFORMATION,
    NONE;

    companion object {
        /**
         * This when is exhaustive and has no else branch, so adding a new entity value will not
         * compile until a branch is added here.
         */
        fun of(entity: RegistrationStatus): CampaignCategory = when (entity) {
            RegistrationStatus.NEED_REGISTER -> NEED_REGISTER
            RegistrationStatus.NOT_NEED_REGISTER -> NOT_NEED_REGISTER
            RegistrationStatus.INCENTIVE -> INCENTIVE
            RegistrationStatus.SERVICE -> SERVICE
            RegistrationStatus.INFORMATION -> INFORMATION
            RegistrationStatus.NONE -> NONE
        }
    }
}
