/*
 * A class built from a Transaction with no members, so the argument is not kept.
 */
package transaction

class TransactionHelper  constructor(transaction: Transaction) {

}
