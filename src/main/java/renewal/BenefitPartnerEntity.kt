/*
 * Describes a benefit partner's text, image and link; linkType is optional and defaults to null.
 */
package renewal

data class BenefitPartnerEntity(
    val id: String,
    val title: String,
    val content: String,
    val imageUrl: String,
    val linkUrl: String,
    val linkType: ExternalLaunchMode? = null,
)
