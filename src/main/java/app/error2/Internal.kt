/*
 * Holds the details of an internal error as an immutable value. Its hand-written equals, hashCode
 * and toString all cover the same five fields.
 */
package app.error2

/**
 * Only message, link, browserLink and throwable go to ErrorEntity. numberOfBackScreen lives only
 * in this class's override.
 */
class Internal(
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
        if (other !is Internal) return false
        if (this.message != other.message) return false
        if (this.link != other.link) return false
        if (this.browserLink != other.browserLink) return false
        // Unless the concrete exception type overrides equals, Throwable equality is object
        // identity, so two separately caught exceptions with the same text still differ.
        if (this.throwable != other.throwable) return false
        if (this.numberOfBackScreen != other.numberOfBackScreen) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31, with null fields contributing 0. Overflow
        // simply wraps.
        var result = message.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (browserLink?.hashCode() ?: 0)
        result = 31 * result + throwable.hashCode()
        result = 31 * result + (numberOfBackScreen?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Internal(message=$message, link=$link, browserLink=$browserLink, throwable=$throwable, numberOfBackScreen=$numberOfBackScreen)"
    }
}
