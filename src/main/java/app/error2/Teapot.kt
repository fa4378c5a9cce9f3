/*
 * Holds an error that carries an ExtractModel, as an immutable value. equals, hashCode and
 * toString cover message, link, throwable and extract.
 */
package app.error2

import app.error3.ExtractModel

/**
 * extract has no default, so every caller must pass it, even if only as null. browserLink is
 * always sent to the superclass as null.
 */
class Teapot(
    override val message: String,
    val link: String? = null,
    override val throwable: Throwable,
    override val extract: ExtractModel?,
) : ErrorEntity(
    message = message,
    link = link,
    browserLink = null,
    throwable = throwable,
    extract = extract,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Teapot) return false
        if (this.message != other.message) return false
        if (this.link != other.link) return false
        if (this.throwable != other.throwable) return false
        if (this.extract != other.extract) return false
        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // A null link or extract adds 0 at its step, so an instance with neither still gets a
        // stable hash from message and throwable.
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + throwable.hashCode()
        result = 31 * result + (extract?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Teapot(message=$message, link=$link, throwable=$throwable, extract=$extract)"
    }
}
