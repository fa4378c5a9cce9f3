package mufg.nicos.multiplatform.api.response

import app.api.descriptors.BenefitLinkType

object BenefitLinkTypeResponse {
    /**
     * Returns BenefitLinkType's own serializer, so its encoding is identical to that type's.
     */
    fun serializer() = BenefitLinkType.serializer()
}
