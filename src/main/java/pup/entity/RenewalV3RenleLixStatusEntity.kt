package pup.entity

/**
 * PUPエントリーステータス.
 *
 * @property pupStatus PUPエントリーステータス
 * @property pupError PUPエントリーエラー
 */
data class RenewalV3RenleLixStatusEntity(
  val pupStatus: PupStatus,
  val pupError: PupError? = null,
)
