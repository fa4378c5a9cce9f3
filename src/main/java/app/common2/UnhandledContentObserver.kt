/*
 * Passes the content of each changed EmptyMarker to the callback as T, and does nothing when
 * getContentIfNotHandled returns null.
 */
package app.common2

import androidx.lifecycle.Observer

class UnhandledContentObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<EmptyMarker> {
    override fun onChanged(value: EmptyMarker) {
        value.getContentIfNotHandled<T>()
            ?.let(onEventUnhandledContent::invoke)
    }
}
