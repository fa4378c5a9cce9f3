/*
 * A single flag guards the content: the first read flips it, and every later read gets null
 * whatever type is requested.
 */
package app.common2

/**
 * Wraps content posted through LiveData so that it is handed out once: observers read it with
 * getContentIfNotHandled, which gives null once it has been read.
 */
open class EmptyMarker(private val content: Any?) {
    /**
     * Any caller can read the flag, but only getContentIfNotHandled can set it.
     */
    var hasBeenHandled = false
        private set

    @Suppress("UNCHECKED_CAST")
    fun <T> getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            // The cast is unchecked, so a wrong T surfaces as a ClassCastException where the
            // caller uses the value.
            content as T
        }
    }
}
