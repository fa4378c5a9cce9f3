/*
 * Holds a 409 error's message, links and cause, with value equality over the four constructor
 * properties.
 */
package app.error2

/**
 * Error entity for HTTP 409. Same shape as RequestTimeout; the parent gets its default for every
 * field not passed.
 */
class Conflict(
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
    /**
     * Only these four properties are compared; parent fields left at their defaults take no part.
     * The class check means a Conflict never equals another error type that holds the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Conflict) return false
        if (this.message != other.message) return false
        if (this.link != other.link) return false
        if (this.browserLink != other.browserLink) return false
        if (this.throwable != other.throwable) return false
        return true
    }

    override fun hashCode(): Int {
        // Built from the same four properties as equals, so equal instances hash alike.
        var result = message.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (browserLink?.hashCode() ?: 0)
        result = 31 * result + throwable.hashCode()
        return result
    }

    override fun toString(): String {
        return "Conflict(message=$message, link=$link, browserLink=$browserLink, throwable=$throwable)"
    }
}
