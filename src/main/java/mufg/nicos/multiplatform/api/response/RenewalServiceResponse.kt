/*
 * Groups twelve RenewalServiceInfoResponse entries, one per named service, into a single
 * serializable object. Each entry carries its own visibility flag and optional transition type, so
 * callers read one field per service.
 */
package mufg.nicos.multiplatform.api.response

/**
 * None of the twelve properties has a default, so decoding fails when any of their keys is absent
 * from the input, while each nested transitionType may still be omitted.
 */
@kotlinx.serialization.Serializable
public data class RenewalServiceResponse(
    public val availableAmount: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse,
    public val pointInquiry: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse,
    public val changePayment: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse,
    public val dallaTec: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse,
    public val loan: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse,
    public val serviceTop: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse,
    public val portalPremium: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse,
    public val portalPlatinum: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse,
    public val portalGold: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse,
    public val partner: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse,
    public val pointMeijin: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse,
    public val customize: mufg.nicos.multiplatform.api.response.RenewalServiceInfoResponse
)
