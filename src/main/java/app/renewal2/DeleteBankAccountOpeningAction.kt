/*
 * Deletes every stored bank account opening record for one card id, through the repository's
 * database.
 */
package app.renewal2

class DeleteBankAccountOpeningAction(
    private val repository: RenewalV3BankAccountRepository,
) {
    operator fun invoke(
        cardId: String,
    ) {
        repository.bankAccountOpeningDatabase.deleteAllByCardId(cardId)
    }
}
