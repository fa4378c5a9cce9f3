package pup.entity

/**
 * 銀行口座情報.
 *
 * @property applicationNumber 申込番号
 * @property applicationStatus 申込状態
 * @property acceptanceNumber 受付番号
 */
public data class BankAccountInfoEntity(
  val applicationNumber: String?,
  val applicationStatus: ApplicationStatus,
  val acceptanceNumber: String?
)
