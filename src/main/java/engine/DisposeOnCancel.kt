/*
 * Returns a handler that disposes the handle for any cause, null included.
 */
package engine

import kotlinx.coroutines.DisposableHandle

public fun DisposeOnCancel(handle: DisposableHandle): (cause: Throwable?) -> Unit = { handle.dispose() }
