package passcode

import androidx.lifecycle.Observer

/**
 * Observer that forwards each change to [target].
 */
class ObserverWrapper(private val target: (Any?) -> Unit) : Observer<Any> {

    override fun onChanged(value: Any) {
        target.invoke(value)
    }

    fun getTarget(): (Any?) -> Unit {
        return target
    }

    /**
     * Two wrappers are equal when they wrap equal targets.
     * @param other observer
     * @return boolean
     */
    override fun equals(other: Any?): Boolean {
        var equal = false
        // Only another wrapper can be equal, so a plain observer with the same lambda is not.
        if (other is Observer<*> && other is ObserverWrapper) {
            val otherC: Any? = other.getTarget()
            equal = target.equals(otherC)
        }
        return equal
    }

    /**
     * Hashes the target so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return target.hashCode()
    }
}
