/*
 * Wraps a non-null list of RenewalV3BannerEntity items.
 */
package renewal

data class RenewalV3TopCreditCardBannerListEntity(
    val banner: List<RenewalV3BannerEntity>,
)
