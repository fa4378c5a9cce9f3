/*
 * Decodes two required integers, modifiableAmount and reqAmountK, with kotlinx.serialization.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalAppDeQuareVelApplyInfoResponse(
    val modifiableAmount: Int,
    val reqAmountK: Int
)
