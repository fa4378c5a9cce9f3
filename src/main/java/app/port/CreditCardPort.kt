package app.port

/**
 * The card repository as its owners hold it (app.renewal2.CreditCardRepository implements it):
 * the contract that the card use cases take, under the name the repository declares.
 */
typealias CreditCardPort = creditcard.repository.CreditCardRepositoryContract
