/*
 * Serializable banner entry; no field has a default, so JSON missing any of them fails decoding.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.BannerLinkType

@Serializable
data class BannerResponse(
    val id: String,
    val linkType: BannerLinkType,
    val title: String,
    val imageUrl: String,
    val linkUrl: String
)
