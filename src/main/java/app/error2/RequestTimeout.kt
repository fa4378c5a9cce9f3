/*
 * Holds the details of a timeout error as an immutable value. Unlike most of its siblings, it has
 * no numberOfBackScreen field.
 */
package app.error2

/**
 * All four parameters are passed on to ErrorEntity, and nothing is fixed or dropped.
 */
class RequestTimeout(
    override val message: String,
    val link: String? = null,
    override val browserLink: String? = null,
    override val throwable: Throwable,
) : ErrorEntity(
    message = message,
    link = link,
    browserLink = browserLink,
    throwable = throwable,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestTimeout) return false
        if (this.message != other.message) return false
        if (this.link != other.link) return false
        if (this.browserLink != other.browserLink) return false
        if (this.throwable != other.throwable) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds message, link, browserLink and throwable with a multiplier of 31, which are the
        // same four fields that equals checks.
        var result = message.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (browserLink?.hashCode() ?: 0)
        result = 31 * result + throwable.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequestTimeout(message=$message, link=$link, browserLink=$browserLink, throwable=$throwable)"
    }
}
