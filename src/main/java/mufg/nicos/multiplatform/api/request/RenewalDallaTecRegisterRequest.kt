/*
 * Serializable request wrapping one RenewalDallaTecUnitRequest with an optional forcedFlag that
 * defaults to null.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable
import app.nicos.request.RenewalDallaTecUnitRequest

@Serializable
data class RenewalDallaTecRegisterRequest(
  val dallaTecUnit: RenewalDallaTecUnitRequest,
  val forcedFlag: Boolean? = null,
)
