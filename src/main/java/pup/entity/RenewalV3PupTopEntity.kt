package pup.entity

/**
 * PUP Top 画面項目.
 *
 * @property pupInfo 今日のPUP情報
 * @property needBankAccountSetup 口座申込必要か
 * @property pupErrorType PUPエラータイプ
 * @property pupMissions PUPミッションリスト
 */
data class RenewalV3PupTopEntity(
  val pupInfo: RenewalV3PupInfoEntity? = null,
  val needBankAccountSetup: Boolean,
  val pupErrorType: PupErrorType? = null,
  val pupMissions: List<RenewalV3VelleRixEntity>? = null,
)
