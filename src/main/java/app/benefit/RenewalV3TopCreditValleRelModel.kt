package app.benefit

/**
 * クレジットカードのおすすめありバナーのモデル
 *
 * @property contents コンテンツ一覧
 */
data class RenewalV3TopCreditValleRelModel(
    val contents: List<RenewalV3RecommendContentModel>,
) {

    /**
     * Empty companion, kept as a target for extension factories; contents may be empty.
     */
    companion object
}
