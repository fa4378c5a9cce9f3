/*
 * Holds a network error's message and throwable as an immutable value. link and browserLink are
 * always null in the superclass.
 */
package app.error2

class Network(
    override val message: String,
    override val throwable: Throwable,
) : ErrorEntity(message = message, link = null, browserLink = null, throwable = throwable) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Network) return false
        if (this.message != other.message) return false
        if (this.throwable != other.throwable) return false
        return true
    }

    override fun hashCode(): Int {
        // Worked example: with a message hash of 2 and a throwable hash of 5, the result is 31 * 2
        // + 5 = 67.
        var result = message.hashCode()
        result = 31 * result + throwable.hashCode()
        return result
    }

    override fun toString(): String {
        return "Network(message=$message, throwable=$throwable)"
    }
}
