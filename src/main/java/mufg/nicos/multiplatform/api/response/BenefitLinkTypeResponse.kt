/*
 * Returns the kotlinx serializer for BenefitLinkType, resolved from its reified type.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.BenefitLinkType
import kotlinx.serialization.serializer

object BenefitLinkTypeResponse {
    fun serializer() = serializer<BenefitLinkType>()
}
