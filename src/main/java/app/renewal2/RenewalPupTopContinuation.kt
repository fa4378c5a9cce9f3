/*
 * Fetches a pup top response for one pup id and converts it into RenewalV3PupTopEntity,
 * translating each API enum into its entity counterpart. The settings' simplified mode picks which
 * of two endpoints is called, and both take the same arguments and feed the same mapping. Missions
 * and their sub-missions share the detail and transition-info mapping. Optional parts of the
 * response stay null rather than being defaulted.
 */
package app.renewal2

import request.RequestHelper
import app.api.descriptors.MissionGroupType as VelleRixGroupType
import app.api.descriptors.PupErrorType as PupTopErrorType
import app.api.descriptors.VelleRixCategory as PupSubMissionCategory
import pup.entity.MissionGroupType
import pup.entity.PupErrorType
import pup.entity.VelleRixCategory
import pup.entity.RenewalV3PupInfoEntity
import pup.entity.RenewalV3VelleRixDetailEntity
import pup.entity.RenewalV3VelleRixEntity
import pup.entity.RenewalV3PupSubMissionEntity
import pup.entity.RenewalV3PupTopEntity

internal suspend fun NicosRepository.fetchRenewalPupTop(
    pupId: String,
): RenewalV3PupTopEntity {
    // The mode is read once per call: true selects getSimplifiedPupTop, false selects getPupTop.
    val pupTopResponse = when (settingsManager.isSimplifiedMode()) {
        false -> pupTopApi.getPupTop(
            token = settingsManager.token(),
            osType = osType,
            appType = appType,
            id = pupId,
        )

        true -> pupTopApi.getSimplifiedPupTop(
            token = settingsManager.token(),
            osType = osType,
            appType = appType,
            id = pupId,
        )
    }
    // Missions keep their order, and an absent pupMissions list stays null instead of becoming
    // empty.
    return RenewalV3PupTopEntity(
        pupInfo = pupTopResponse.pupInfo?.let {
            // pupInfo stays null when the response has none.
            RenewalV3PupInfoEntity(
                maxPointRate = it.maxPointRate,
                nonFinancialPointRate = it.nonFinancialPointRate,
                isBonus = it.isBonus,
                isAggregating = it.isAggregating,
                tougetsuPupPoint = it.tougetsuPupPoint,
            )
        },
        needBankAccountSetup = pupTopResponse.needBankAccountSetup,
        pupErrorType = when (pupTopResponse.pupErrorType) {
            // This when has no else branch, so a new PupTopErrorType value must get a case here
            // before the code compiles. NOT_APPLICABLE maps to NOTAPPLICABLE.
            null -> null
            PupTopErrorType.MAINTENANCE -> PupErrorType.MAINTENANCE
            PupTopErrorType.NOT_APPLICABLE -> PupErrorType.NOTAPPLICABLE
        },
        pupMissions = pupTopResponse.pupMissions?.map { mission ->
            RenewalV3VelleRixEntity(
                missionGroupType = mission.missionGroupType?.let { type ->
                    when (type) {
                        // A null missionGroupType stays null, and a present one maps by name,
                        // again with no else branch.
                        VelleRixGroupType.MUBK -> MissionGroupType.MUBK
                        VelleRixGroupType.MUN -> MissionGroupType.MUN
                        VelleRixGroupType.NON_FINANCIAL -> MissionGroupType.NON_FINANCIAL
                    }
                },
                pointRate = mission.pointRate,
                isAchieved = mission.isAchieved,
                title = mission.title,
                message = mission.message,
                icon = mission.icon,
                detail = mission.detail?.let {
                    // The detail is copied field by field, only when present.
                    RenewalV3VelleRixDetailEntity(
                        title = it.title,
                        message = it.message,
                        linkUrl = it.linkUrl,
                    )
                },
                transitionInfoList = mission.transitionInfoList.map {
                    // transitionInfoList is read without a null check, and each entry goes through
                    // RequestHelper.toTransitionInfo. Order and count are kept, so three API
                    // entries give three.
                    RequestHelper.toTransitionInfo(it)
                },
                pupSubMissions = mission.pupSubMissions.map { subMission ->
                    RenewalV3PupSubMissionEntity(
                        pointRate = subMission.pointRate,
                        isAchieved = subMission.isAchieved,
                        title = subMission.title,
                        message = subMission.message,
                        icon = subMission.icon,
                        detail = subMission.detail?.let {
                            // A sub-mission detail uses the same entity type as a mission detail.
                            RenewalV3VelleRixDetailEntity(
                                title = it.title,
                                message = it.message,
                                linkUrl = it.linkUrl,
                            )
                        },
                        transitionInfoList = subMission.transitionInfoList.map {
                            RequestHelper.toTransitionInfo(it)
                        },
                        category = subMission.category?.let { category ->
                            when (category) {
                                // Each of the six listed categories maps one to one, and a null
                                // category stays null.
                                PupSubMissionCategory.ENTERTAINMENT -> VelleRixCategory.ENTERTAINMENT
                                PupSubMissionCategory.LIFE -> VelleRixCategory.LIFE
                                PupSubMissionCategory.STUDY -> VelleRixCategory.STUDY
                                PupSubMissionCategory.GOURMET -> VelleRixCategory.GOURMET
                                PupSubMissionCategory.CAR_LIFESTYLE -> VelleRixCategory.CAR_LIFESTYLE
                                PupSubMissionCategory.SPORTS -> VelleRixCategory.SPORTS
                            }
                        }
                    )
                }
            )
        },
    )
}
