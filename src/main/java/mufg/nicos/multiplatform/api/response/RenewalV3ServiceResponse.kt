package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * 各サービス情報
 *
 */
@Serializable
data class RenewalV3ServiceResponse(
    val availableAmount: RenewalV3ServiceInfoResponse,
    val pointInquiry: RenewalV3ServiceInfoResponse,
    val changePayment: RenewalV3ServiceInfoResponse,
    val dallaTec: RenewalV3ServiceInfoResponse,
    val loan: RenewalV3ServiceInfoResponse,
    val serviceTop: RenewalV3ServiceInfoResponse,
    val portalPremium: RenewalV3ServiceInfoResponse,
    val portalPlatinum: RenewalV3ServiceInfoResponse,
    val portalGold: RenewalV3ServiceInfoResponse,
    val partner: RenewalV3ServiceInfoResponse,
    val pointMeijin: RenewalV3ServiceInfoResponse,
    val customize: RenewalV3ServiceInfoResponse,
)
