package pup.entity

/**
 * 銀行口座申し込み開設リクエストパラメータEntity.
 * @property bankAccountApplicationNumber　口座申し込み番号
 * @property accountApplicationStatus 口座申し込みステータス
 * @property bankAccountReceiptNumber　受付番号
 */
data class BankAccountOpenEndPutEntity(
    val bankAccountApplicationNumber: String,
    val accountApplicationStatus: ApplicationStatus,
    val bankAccountReceiptNumber: String? = null
)
