/*
 * Holds one sub-mission entry decoded with kotlinx.serialization, reusing the detail and
 * transition-info types of the parent VelleRix response.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.VelleRixCategory

/**
 * Only transitionInfoList has no default, so decoding fails when that key is missing, while any
 * other missing key becomes null.
 */
@Serializable
public data class RenewalV3PupSubMissionResponse(
    val pointRate: String? = null,
    val isAchieved: Boolean? = null,
    val title: String? = null,
    val message: String? = null,
    val icon: String? = null,
    val detail: RenewalV3VelleRixDetailResponse? = null,
    val transitionInfoList: List<PupTransitionInfoResponse>,
    val category: VelleRixCategory? = null,
)
