/*
 * Decodes a top-level VelleRix entry that nests its sub-missions as RenewalV3PupSubMissionResponse
 * items sharing the same detail and transition-info types.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.MissionGroupType

/**
 * Unlike a sub-mission, pointRate and isAchieved have no defaults here, so they and both lists
 * must be present in the payload or decoding fails.
 */
@Serializable
public data class RenewalV3VelleRixResponse(
    val missionGroupType: MissionGroupType? = null,
    val pointRate: String,
    val isAchieved: Boolean,
    val title: String? = null,
    val message: String? = null,
    val icon: String? = null,
    val detail: RenewalV3VelleRixDetailResponse? = null,
    val transitionInfoList: List<PupTransitionInfoResponse>,
    val pupSubMissions: List<RenewalV3PupSubMissionResponse>,
)
