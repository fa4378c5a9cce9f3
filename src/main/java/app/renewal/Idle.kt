/*
 * Stateless singleton event emitted on eventFlow after logout succeeds.
 */
package app.renewal

object Idle :
    BorrowingState()
