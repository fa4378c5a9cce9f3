/*
 * Wraps a string as a Qualifier whose equality, hash and text all come from that string alone.
 */
package app.model5

internal class StringValue(override val value: String) : Qualifier {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
