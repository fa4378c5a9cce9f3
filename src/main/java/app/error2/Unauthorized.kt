/*
 * Holds an authorization error with an optional ErrorCode as an immutable value. equals, hashCode
 * and toString cover message, link, throwable and errorType.
 */
package app.error2

import app.error3.ErrorCode

/**
 * browserLink, extract and numberOfBackScreen are always sent to ErrorEntity as null. Only
 * message, link, throwable and errorType come from the caller.
 */
class Unauthorized(
    override val message: String,
    val link: String? = null,
    override val throwable: Throwable,
    override val errorType: ErrorCode? = null,
) : ErrorEntity(
    message = message,
    link = link,
    browserLink = null,
    throwable = throwable,
    extract = null,
    numberOfBackScreen = null,
    errorType = errorType,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Unauthorized) return false
        if (this.message != other.message) return false
        if (this.link != other.link) return false
        if (this.throwable != other.throwable) return false
        if (this.errorType !== other.errorType) return false
        return true
    }

    override fun hashCode(): Int {
        // Worked example: with message hash 2, a null link, throwable hash 5 and a null errorType,
        // the result is ((2 * 31 + 0) * 31 + 5) * 31 + 0 = 59,737.
        var result = message.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + throwable.hashCode()
        result = 31 * result + (errorType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Unauthorized(message=$message, link=$link, throwable=$throwable, errorType=$errorType)"
    }
}
