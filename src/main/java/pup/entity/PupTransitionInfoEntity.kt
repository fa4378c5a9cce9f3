package pup.entity

import app.api.descriptors.PupAppDestination
import app.api.descriptors.TransitionType

/**
 * 遷移情報
 *
 * @property transitionType 遷移タイプ
 * @property appDestination アプリ遷移先
 * @property linkUrl 遷移先URL
 * @property siteCd サイトコード
 * @property shopId 店舗ID
 * @property buttonTitle ボタン文字列
 */
data class PupTransitionInfoEntity(
    val transitionType: TransitionType,
    val appDestination: PupAppDestination? = null,
    val linkUrl: String? = null,
    val siteCd: String? = null,
    val shopId: Int? = null,
    val buttonTitle: String? = null
)
