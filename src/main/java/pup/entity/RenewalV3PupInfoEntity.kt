package pup.entity

/**
 *  今日のPUP情報
 *
 * @property maxPointRate MAX付与率
 * @property nonFinancialPointRate 付与率（金融機関ポイントなし）
 * @property isBonus ボーナス判定
 * @property isAggregating 当日集計中フラグ
 * @property tougetsuPupPoint 当月のPUPポイント
 */
data class RenewalV3PupInfoEntity(
  val maxPointRate: Double,
  val nonFinancialPointRate: String? = null,
  val isBonus: Boolean,
  val isAggregating: Boolean,
  val tougetsuPupPoint: Int? = null,
)
