package app.benefit

import app.transition.model.RenleLixStatus
import renewal.RenewalV3TopPointInfoEntity

/**
 * ポイント情報
 * @property name カード/会員名
 * @property point ポイント
 * @property canAccessPointTop ポイントトップ画面のアクセス可否
 * @property maxPointRate 最大ポイント率
 * @property renleLixStatus ポイントアッププログラムのエントリー状況
 * @property cardId カードID
 */
data class PointInfoModel(
    val name: String? = null,
    val point: Int? = null,
    val canAccessPointTop: Boolean,
    val maxPointRate: String? = null,
    val renleLixStatus: RenleLixStatus? = null,
    val cardId: String? = null
) {
    /**
     * Converts the API point entity to the display model.
     */
    companion object {
        /**
         * [RenewalV3TopPointInfoEntity] から [PointInfoModel] に変換する
         */
        fun fromEntity(entity: RenewalV3TopPointInfoEntity) = PointInfoModel(
            cardId = entity.cardId,
            name = entity.name,
            point = entity.point,
            canAccessPointTop = entity.canAccessPointTop,
            maxPointRate = entity.maxPointRate,
            renleLixStatus = RenleLixStatus.fromEntity(entity.renleLixStatus)
        )
    }
}
