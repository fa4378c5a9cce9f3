/*
 * Holds the details of a bad-request error as an immutable value. The fields shared with other
 * errors go up to ErrorEntity, while dialogData and bottomSheetData stay only in this class.
 * equals, hashCode and toString are written by hand over the same nine fields. Instances built
 * from equal arguments therefore compare equal and hash alike, and a logged instance shows every
 * field.
 */
package app.error2

import app.error3.BottomSheetData
import app.error3.DialogData
import app.error3.ErrorCode

/**
 * extract is always passed to the superclass as null. Every other parameter goes up unchanged,
 * except dialogData and bottomSheetData, which the superclass never receives.
 */
class BadRequest(
    override val message: String,
    val link: String? = null,
    override val browserLink: String? = null,
    override val throwable: Throwable,
    override val numberOfBackScreen: Int? = null,
    override val errorType: ErrorCode? = null,
    override val errorAuthenticationId: String? = null,
    val dialogData: DialogData? = null,
    val bottomSheetData: BottomSheetData? = null,
) : ErrorEntity(
    message = message,
    link = link,
    browserLink = browserLink,
    throwable = throwable,
    extract = null,
    numberOfBackScreen = numberOfBackScreen,
    errorType = errorType,
    errorAuthenticationId = errorAuthenticationId,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadRequest) return false
        if (this.message != other.message) return false
        if (this.link != other.link) return false
        if (this.browserLink != other.browserLink) return false
        // Throwable does not override equals, so unless the concrete exception type does, this
        // matches only the very same exception object.
        if (this.throwable != other.throwable) return false
        if (this.numberOfBackScreen != other.numberOfBackScreen) return false
        if (this.errorType !== other.errorType) return false
        if (this.errorAuthenticationId != other.errorAuthenticationId) return false
        if (this.dialogData != other.dialogData) return false
        if (this.bottomSheetData != other.bottomSheetData) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step folds one field in as 31 * result + fieldHash, and a null field adds 0. Int
        // arithmetic wraps silently on overflow, which is harmless for a hash.
        var result = message.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (browserLink?.hashCode() ?: 0)
        result = 31 * result + throwable.hashCode()
        result = 31 * result + (numberOfBackScreen?.hashCode() ?: 0)
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + (errorAuthenticationId?.hashCode() ?: 0)
        result = 31 * result + (dialogData?.hashCode() ?: 0)
        result = 31 * result + (bottomSheetData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BadRequest(message=$message, link=$link, browserLink=$browserLink, throwable=$throwable, numberOfBackScreen=$numberOfBackScreen, errorType=$errorType, errorAuthenticationId=$errorAuthenticationId, dialogData=$dialogData, bottomSheetData=$bottomSheetData)"
    }
}
