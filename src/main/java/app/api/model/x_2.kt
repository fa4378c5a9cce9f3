/*
 * Walks a byte array from the start, handing out each byte wrapped in w_2 and keeping the next
 * index in b.
 */
package app.api.model

import java.util.NoSuchElementException

class x_2(array: ByteArray) : Iterator<w_2> {
    var b = 0
    val a: ByteArray = array

    override fun hasNext(): Boolean = b < a.size

    override fun next(): w_2 {
        val position = b
        val bytes = a
        // Reading past the end throws, with the index in the message.
        if (position >= bytes.size) {
            throw NoSuchElementException(b.toString())
        }
        b = position + 1
        val value = bytes[position]
        return w_2(value)
    }

    fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
