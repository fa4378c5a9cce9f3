/*
 * Walks an EntryContainer by position and returns itself from next as the current entry. Key,
 * value, setValue, equals and hashCode all read the container at the current index. A valid flag
 * allows them only after next and before remove.
 */
package app.util.collections

// Acts as both the iterator and the current entry, so an entry is only usable until the iterator moves on.
internal class EntryIterator<K, V>(
    private val map: EntryContainer<K, V>
) : MutableIterator<MutableMap.MutableEntry<K, V>>, MutableMap.MutableEntry<K, V> {
    
    /**
     * Starting at -1 makes the first next land on position 0.
     */
    private var index = -1
    /**
     * The bound is fixed at construction and changes only through this iterator's remove.
     */
    private var end: Int = map.size - 1
    private var valid = false

    override val key: K
        get() {
            if (!valid) throw IllegalStateException("This container does not support retaining Map.Entry objects")
            return map.keyAt(index)
        }

    override val value: V
        get() {
            if (!valid) throw IllegalStateException("This container does not support retaining Map.Entry objects")
            return map.valueAt(index)
        }

    override fun setValue(newValue: V): V {
        if (!valid) throw IllegalStateException("This container does not support retaining Map.Entry objects")
        return map.setValueAt(index, newValue)
    }

    /**
     * For size 3, end is 2. Index then steps -1, 0, 1, 2, and hasNext is false once it reaches 2.
     */
    override fun hasNext(): Boolean = index < end

    override fun next(): MutableMap.MutableEntry<K, V> {
        if (!hasNext()) throw NoSuchElementException()
        index++
        valid = true
        return this
    }

    override fun remove() {
        if (!valid) throw IllegalStateException()
        
        map.removeAt(index)
        // Stepping back lets the next call reach the element that shifted into the removed slot.
        // Shrinking end keeps the bound in step.
        index--
        end--
        valid = false
    }

    override fun toString(): String = "$key=$value"

    override fun hashCode(): Int {
        if (!valid) throw IllegalStateException("This container does not support retaining Map.Entry objects")
        val key = map.keyAt(index)
        val value = map.valueAt(index)
        // Key hash xor value hash, with null counting as 0.
        return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (!valid) throw IllegalStateException("This container does not support retaining Map.Entry objects")
        if (other !is Map.Entry<*, *>) return false
        
        return other.key == map.keyAt(index) && other.value == map.valueAt(index)
    }
}
