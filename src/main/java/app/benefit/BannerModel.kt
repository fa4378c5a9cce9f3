package app.benefit

import app.transition.model.TransitionInfoModel

/**
 * バナーのモデル
 *
 * @property id ID
 * @property imageUrl 画像URL
 * @property transitionInfo 遷移情報
 * @property isRecommendModel おすすめ値フラグ
 * @property contentsId コンテンツID（おすすめ値の場合のみ、バナー表示イベント送信に必要なため）
 */
data class BannerModel(
    val id: String,
    val imageUrl: String,
    val transitionInfo: TransitionInfoModel,
    val isRecommendModel: Boolean,
    val contentsId: String? = null
) {

    /**
     * Empty companion for extension factories; contentsId is expected only when isRecommendModel
     * is true, but the constructor does not enforce that.
     */
    companion object
}
