package events

import io.ktor.util.internal.LockFreeLinkedListNode
import kotlinx.coroutines.DisposableHandle

/**
 * Handler entry linked into a circular node list; its handler receives each raised event.
 */
class EventHandlerNode(
    val handler: (Any?) -> Unit
) : LockFreeLinkedListNode(), DisposableHandle {
    /** Unlinks this handler from its list. */
    override fun dispose() {
        remove()
    }
}
