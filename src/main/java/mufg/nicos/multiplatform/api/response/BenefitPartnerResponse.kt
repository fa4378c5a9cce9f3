/*
 * Serializable model of one benefit partner entry, holding its text, image address and link.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.BenefitLinkType

/**
 * linkType defaults to null when the payload leaves it out.
 */
@Serializable
data class BenefitPartnerResponse(
    val id: String,
    val title: String,
    val content: String,
    val imageUrl: String,
    val linkUrl: String,
    val linkType: BenefitLinkType? = null,
)
