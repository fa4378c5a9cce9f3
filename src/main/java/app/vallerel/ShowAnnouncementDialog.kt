package app.vallerel

import jp.branovo.cr.core.parcelable.AnnouncementModel

/**
 * アナウンス表示エフェクト
 * @property announcementModel アナウンスデータ
 */
data class ShowAnnouncementDialog(val announcementModel: AnnouncementModel) : TopInputEffect()
