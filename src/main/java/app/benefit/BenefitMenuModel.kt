package app.benefit

/**
 * メニューのモデルです
 *
 * @property id ID
 * @property category カテゴリー
 * @property title タイトル
 * @property content コンテンツ
 * @property imageUrl 画像URL
 * @property linkUrl リンクURL
 */
data class BenefitMenuModel(
    val id: String,
    val category: String,
    val title: String,
    val content: String,
    val imageUrl: String,
    val linkUrl: String
) {

    /**
     * Empty companion object, kept as a target for factory functions declared as extensions.
     */
    companion object
}
