package app.api.model

import java.io.Serializable

/**
 * Computes the value on first read and caches it. Later reads skip the lock. The lock defaults to
 * this instance.
 */
class t_2(initializer: () -> Any?, lock: Any? = null) : Lazy<Any?>, Serializable {
    var a: (() -> Any?)? = initializer
    // NoValue.instance marks a value that has not been computed yet
    @Volatile
    var b: Any? = NoValue.instance
    val c: Any = lock ?: this

    override val value: Any? get() {
        val current = b
        if (current !== NoValue.instance) {
            return current
        }
        // Second check under the lock so the initializer runs only once
        return synchronized(c) {
            val lockedValue = b
            if (lockedValue !== NoValue.instance) {
                lockedValue
            }
            else {
                val initializerFunction = a!!
                // If the initializer throws, b stays NoValue.instance and a is kept, so the next read runs it
                // again.
                b = initializerFunction.invoke()
                // Dropping the initializer lets whatever it captured be released.
                a = null
                b
            }
        }
    }

    override fun isInitialized(): Boolean = b !== NoValue.instance

    override fun toString(): String =
            if (isInitialized()) {
                value.toString()
            }
            else {
                "Lazy value not initialized yet."
            }
}
