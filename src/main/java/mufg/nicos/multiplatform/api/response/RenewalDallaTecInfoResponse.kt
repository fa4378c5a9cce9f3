/*
 * Serializable renewal response holding the current unit, a starting date string and a
 * fee-inclusion type.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.FeeInclusionType

@Serializable
data class RenewalDallaTecInfoResponse (
    val current: RenewalDallaTecUnitResponse,
    val startingDate: String,
    val convertRevoChargeKubun: FeeInclusionType
)
