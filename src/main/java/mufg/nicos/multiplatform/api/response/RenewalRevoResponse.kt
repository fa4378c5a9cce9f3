/*
 * Serializable data class holding a use date, an Int price, a claim string and a key.
 */
package mufg.nicos.multiplatform.api.response

@kotlinx.serialization.Serializable
public data class RenewalRevoResponse(
    public val dateOfUse: kotlin.String,
    public val price: kotlin.Int,
    public val claim: kotlin.String,
    public val key: kotlin.String
)
