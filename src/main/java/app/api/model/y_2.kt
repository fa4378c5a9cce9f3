/*
 * Presents a byte array as a read-only collection of w_2 values: reads go straight to the array,
 * iteration goes through x_2, and each mutating method throws UnsupportedOperationException.
 */
package app.api.model

class y_2(val storage: ByteArray) : Collection<w_2> {

    fun add(element: w_2): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    fun addAll(elements: Collection<w_2>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    fun clear() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Matches on the raw byte, so w_2(-1) is found where the array holds -1.
     */
    override fun contains(element: w_2): Boolean = storage.contains(element.a)

    /**
     * An empty argument collection gives true.
     */
    override fun containsAll(elements: Collection<w_2>): Boolean =
        elements.all { contains(it) }

    // The backing arrays are compared by reference
    override fun equals(other: Any?): Boolean =
        other is y_2 && this.storage == other.storage

    /**
     * Hashes the array contents, so equal instances, which share one array, hash alike.
     */
    override fun hashCode(): Int = storage.contentHashCode()

    override fun isEmpty(): Boolean = storage.isEmpty()

    /**
     * Each call starts a fresh x_2 at index 0, so separate iterations don't share a position.
     */
    override fun iterator(): Iterator<w_2> =
        x_2(storage)

    fun remove(element: w_2): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    fun removeAll(elements: Collection<w_2>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    fun retainAll(elements: Collection<w_2>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override val size: Int get() = storage.size

    override fun toString(): String = "UByteArray(storage=${storage.contentToString()})"
}
