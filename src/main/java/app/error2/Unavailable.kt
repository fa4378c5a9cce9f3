/*
 * Holds a service-unavailable error as an immutable value, with an optional ErrorCode and optional
 * MaintenanceLinks. equals, hashCode and toString cover those two fields along with message, link
 * and throwable.
 */
package app.error2

import app.error3.ErrorCode
import app.error3.MaintenanceLinks

/**
 * maintenanceLinks stays only in this class and is not passed to ErrorEntity. browserLink,
 * extract, numberOfBackScreen and errorAuthenticationId are always sent up as null.
 */
class Unavailable(
    override val message: String,
    val link: String? = null,
    override val throwable: Throwable,
    override val errorType: ErrorCode? = null,
    val maintenanceLinks: MaintenanceLinks? = null,
) : ErrorEntity(
    message = message,
    link = link,
    browserLink = null,
    throwable = throwable,
    extract = null,
    numberOfBackScreen = null,
    errorType = errorType,
    errorAuthenticationId = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Unavailable) return false
        if (this.message != other.message) return false
        if (this.link != other.link) return false
        if (this.throwable != other.throwable) return false
        if (this.errorType !== other.errorType) return false
        if (this.maintenanceLinks != other.maintenanceLinks) return false
        return true
    }

    override fun hashCode(): Int {
        // Each of the five fields enters as 31 * result + fieldHash, and a missing errorType or
        // maintenanceLinks adds 0.
        var result = message.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + throwable.hashCode()
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + (maintenanceLinks?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Unavailable(message=$message, link=$link, throwable=$throwable, errorType=$errorType, maintenanceLinks=$maintenanceLinks)"
    }
}
