/*
 * Immutable partner record where every field is required except linkType, which defaults to null.
 */
package app.benefit

data class BenefitPartnerModel(
    val id: String,
    val title: String,
    val content: String,
    val imageUrl: String,
    val linkUrl: String,
    val linkType: LoginMode? = null
) {
    companion object {}
}
