package pup.entity

/**
 * ミッション詳細
 *
 * @property title モーダルのタイトル文字列
 * @property message モーダルの本文文字列
 * @property linkUrl リンク
 */
data class RenewalV3VelleRixDetailEntity(
  val title: String? = null,
  val message: String? = null,
  val linkUrl: String? = null,
)
