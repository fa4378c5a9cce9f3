/*
 * Display-side copy of the entity's launch target.
 */
package app.campaign.model

import renewal.LaunchTarget

/**
 * Where a campaign's link opens (an outer site, a seamless login or a screen of the app), one value
 * per link type of the entity.
 */
enum class CampaignLinkType {
    OUTER_SITE,
    SEAMLESS,
    IN_APP;

    companion object {
        /**
         * Exhaustive when without else: a new launch target must be mapped here before the code
         * compiles.
         */
        fun of(entity: LaunchTarget): CampaignLinkType = when (entity) {
            LaunchTarget.OUTER_SITE -> OUTER_SITE
            LaunchTarget.SEAMLESS -> SEAMLESS
            LaunchTarget.IN_APP -> IN_APP
        }
    }
}
