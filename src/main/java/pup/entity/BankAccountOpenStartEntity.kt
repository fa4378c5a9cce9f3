package pup.entity

/**
 * 口座開設開始Entity
 * @property bankAccountApplicationNumber 口座申込番号
 * @property errorType エラーのタイプ
 */
data class BankAccountOpenStartEntity(
  val bankAccountApplicationNumber : String? = null,
  val errorType : BankAccountOpenErrorType? = null
)
