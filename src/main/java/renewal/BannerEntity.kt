/*
 * Carries one banner's id, LoanEntryPoint link type, title, image URL and link URL, all required.
 */
package renewal

data class BannerEntity(
    val id: String,
    val linkType: LoanEntryPoint,
    val title: String,
    val imageUrl: String,
    val linkUrl: String
) {
    /**
     * Constructor fields appear in this text only once written in here by hand.
     */
    override fun toString(): String {
        return "BannerEntity(" +
                "id=$id, " +
                "linkType=$linkType, " +
                "title=$title, " +
                "imageUrl=$imageUrl, " +
                "linkUrl=$linkUrl" +
                ")"
    }
}
