/*
 * Returns the kotlinx serializer for BannerLinkType, resolved from its reified type.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.BannerLinkType
import kotlinx.serialization.serializer

object BannerLinkTypeResponse {
    fun serializer() = serializer<BannerLinkType>()
}
