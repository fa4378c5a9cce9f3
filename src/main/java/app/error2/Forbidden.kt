/*
 * Holds the details of a forbidden-access error as an immutable value. Its hand-written equals,
 * hashCode and toString all cover message, link, browserLink, throwable and numberOfBackScreen.
 */
package app.error2

/**
 * numberOfBackScreen is kept as this class's override, but it is not among the arguments passed to
 * the ErrorEntity constructor.
 */
class Forbidden(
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
        if (other !is Forbidden) return false
        if (this.message != other.message) return false
        if (this.link != other.link) return false
        if (this.browserLink != other.browserLink) return false
        if (this.throwable != other.throwable) return false
        if (this.numberOfBackScreen != other.numberOfBackScreen) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 at its step, so the order of the steps fixes the result. equals
        // compares exactly these five fields, which keeps equal objects on equal hashes.
        var result = message.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (browserLink?.hashCode() ?: 0)
        result = 31 * result + throwable.hashCode()
        result = 31 * result + (numberOfBackScreen?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Forbidden(message=$message, link=$link, browserLink=$browserLink, throwable=$throwable, numberOfBackScreen=$numberOfBackScreen)"
    }
}
