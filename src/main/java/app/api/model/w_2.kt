/*
 * Wraps one byte so it sorts and prints as an unsigned value from 0 to 255.
 */
package app.api.model

class w_2(val a: Byte) : Comparable<w_2> {
    companion object {}

    // Bytes are compared as unsigned values
    override fun compareTo(other: w_2): Int {
        val otherValue = other.a
        // Masking with 0xff turns -1 into 255, which then sorts above 127.
        return (this.a.toInt() and 0xff).compareTo(otherValue.toInt() and 0xff)
    }

    override fun equals(other: Any?): Boolean =
        other is w_2 && this.a == other.a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = (a.toInt() and 0xff).toString()
}
