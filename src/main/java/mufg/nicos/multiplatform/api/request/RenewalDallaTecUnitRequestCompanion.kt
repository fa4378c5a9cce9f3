package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.KSerializer
import app.nicos.request.RenewalDallaTecUnitType

/**
 * Hands out the type's own serializer, adding no custom encoding rules here.
 */
object RenewalDallaTecUnitRequestCompanion {
  fun serializer(): KSerializer<RenewalDallaTecUnitType> = RenewalDallaTecUnitType.serializer()
}
