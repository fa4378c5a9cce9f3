package app.benefit

import app.transition.model.TransitionInfoModel

/**
 * おすすめ項目のモデル
 *
 * @property measureId サイトカタリストの特殊情報タグ
 * @property contentsId 支払い方法変更バナーでのみ使用。バナー変更アンケート用
 * @property content おすすめ内容
 * @property isImportant 重要フラグ
 * @property transitionInfo 遷移情報
 */
data class RenewalV3RecommendContentModel(
    val measureId: String? = null,
    val contentsId: String? = null,
    val content: String,
    val isImportant: Boolean? = null,
    val transitionInfo: TransitionInfoModel
) {

    /**
     * The companion object is empty in this file; it gives a place for factory functions declared
     * as extensions elsewhere.
     */
    companion object
}
