/*
 * Writes one bank-account-opening record that pairs the card ID with the application number,
 * through the repository's opening database, each time it is invoked.
 */
package app.renewal2

/**
 * DBに口座開設の申し込み情報を保存する
 */
internal class BankAccountSaveJob(
    private val context: RenewalV3BankAccountRepository,
    private val cardId: String,
    private val applicationNumber: String
) {
    operator fun invoke() {
        // 申し込み情報がすでに存在する場合は上書きする
        val db = context.bankAccountOpeningDatabase
        db.insertBankAccountOpening(
            cardId = cardId,
            applicationNumber = applicationNumber
        )
    }
}
