/*
 * Event carrying the ErrorEntity from a failed logout. Equality, hash and string form use only
 * that entity, and it is told apart from BorrowingFailed by type.
 */
package app.renewal

import app.error2.ErrorEntity

class LogoutFailed(
    val errorEntity: ErrorEntity
) : BorrowingState() {
    override 
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutFailed) return false
        if (errorEntity != other.errorEntity) return false
        return true
    }

    override 
    fun hashCode(): Int {
        return errorEntity.hashCode()
    }

    override 
    fun toString(): String {
        return "LogoutFailed(errorEntity=$errorEntity)"
    }
}
