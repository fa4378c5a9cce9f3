/*
 * Exposes RenewalDallaTecUnitRequest's serializer through a standalone object by delegating to
 * RenewalDallaTecUnitRequest.serializer().
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.KSerializer
import app.nicos.request.RenewalDallaTecUnitRequest

object RenewalDallaTecUnitRequestCompanion {
  fun serializer(): KSerializer<RenewalDallaTecUnitRequest> = RenewalDallaTecUnitRequest.serializer()
}
