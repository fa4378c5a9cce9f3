package app.port

/**
 * The card repository as its owners hold it (app.renewal2.CreditCardRepository implements it);
 * nothing is called through it yet, so it declares no members.
 */
interface CreditCardPort
