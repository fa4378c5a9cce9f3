/*
 * Event carrying the ErrorEntity from a failed availability load; equality, hash and string form
 * depend only on that entity, so failures with equal entities compare equal.
 */
package app.renewal

import app.error2.ErrorEntity

class BorrowingFailed(
    val errorEntity: ErrorEntity
) : BorrowingState() {
    override 
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorrowingFailed) return false
        if (errorEntity != other.errorEntity) return false
        return true
    }

    override 
    fun hashCode(): Int {
        return errorEntity.hashCode()
    }

    override 
    fun toString(): String {
        return "BorrowingFailed(errorEntity=$errorEntity)"
    }
}
