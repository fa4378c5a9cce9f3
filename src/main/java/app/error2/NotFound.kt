/*
 * Holds the details of a not-found error as an immutable value. Its hand-written equals, hashCode
 * and toString all cover the same five fields.
 */
package app.error2

/**
 * numberOfBackScreen is overridden here but not forwarded to ErrorEntity. Only message, link,
 * browserLink and throwable reach the superclass constructor.
 */
class NotFound(
    override val message: String,
    val link: String? = null,
    override val browserLink: String? = null,
    override val throwable: Throwable,
    override val numberOfBackScreen: Int? = null,
) : ErrorEntity(
    message = message,
    link = link,
    browserLink = browserLink,
    throwable = throwable,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotFound) return false
        if (this.message != other.message) return false
        if (this.link != other.link) return false
        if (this.browserLink != other.browserLink) return false
        if (this.throwable != other.throwable) return false
        if (this.numberOfBackScreen != other.numberOfBackScreen) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field enters as 31 * result + fieldHash, and nulls count as 0. The field set
        // matches equals, so equal instances always hash alike.
        var result = message.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (browserLink?.hashCode() ?: 0)
        result = 31 * result + throwable.hashCode()
        result = 31 * result + (numberOfBackScreen?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // throwable is rendered through its own toString, so the exception text appears inline.
        return "NotFound(message=$message, link=$link, browserLink=$browserLink, throwable=$throwable, numberOfBackScreen=$numberOfBackScreen)"
    }
}
