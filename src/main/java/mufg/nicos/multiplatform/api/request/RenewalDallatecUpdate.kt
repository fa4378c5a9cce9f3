package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.nicos.request.RenewalDallaTecUnitRequest
import app.api.descriptors.FeeInclusionType

/**
 * Wire keys stay dallaTecUnit and revoChargeKubun even if these properties are renamed.
 */
@Serializable
data class RenewalDallatecUpdate(
  @SerialName("dallaTecUnit")
  val unit: RenewalDallaTecUnitRequest,
  @SerialName("revoChargeKubun")
  val feeInclusionType: FeeInclusionType
)
