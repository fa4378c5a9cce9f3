/*
 * Holds an unclassified error as an immutable value. Its hand-written equals, hashCode and
 * toString all cover message, link, browserLink, throwable and numberOfBackScreen.
 */
package app.error2

/**
 * numberOfBackScreen is overridden here but is left out of the ErrorEntity constructor call.
 */
class Unknown(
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
        if (other !is Unknown) return false
        if (this.message != other.message) return false
        if (this.link != other.link) return false
        if (this.browserLink != other.browserLink) return false
        // Unless the exception type overrides equals, this matches only the identical Throwable
        // object.
        if (this.throwable != other.throwable) return false
        if (this.numberOfBackScreen != other.numberOfBackScreen) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same five fields that equals compares, using a multiplier of 31 with nulls as
        // 0, so equal instances share a hash.
        var result = message.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (browserLink?.hashCode() ?: 0)
        result = 31 * result + throwable.hashCode()
        result = 31 * result + (numberOfBackScreen?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Unknown(message=$message, link=$link, browserLink=$browserLink, throwable=$throwable, numberOfBackScreen=$numberOfBackScreen)"
    }
}
