package app.renewal2.contract

/**
 * The renewal bank account repository's type; app.renewal2.RenewalV3BankAccountRepository
 * implements it.
 */
interface BankAccountSource
