/*
 * Dispatches events to handler lists kept per event definition, calling every registered handler
 * in list order. A throwing handler does not stop the rest: failures are gathered and rethrown
 * after the walk.
 */
package events

import io.ktor.events.EventDefinition
import io.ktor.util.collections.CopyOnWriteHashMap
import io.ktor.util.internal.LockFreeLinkedListHead
import io.ktor.util.internal.LockFreeLinkedListNode

@OptIn(io.ktor.util.InternalAPI::class)
class Events {

    val handlers = CopyOnWriteHashMap<EventDefinition<*>, LockFreeLinkedListHead>()

    /**
     * With no list registered for the definition, returns at once without calling anything.
     */
    fun raise(definition: EventDefinition<*>, event: Any?) {
        val list =
            handlers[definition] ?: return

        // Keeps the first failure; each later one is attached to it as a suppressed exception.
        var error: Throwable? = null

        // The list is circular: walk from the node after the head until the head comes round again.
        var node = list.next as LockFreeLinkedListNode
        while (node != list) {
            // Nodes that are not EventHandlerNode are stepped over without being called.
            if (node is EventHandlerNode) {
                try {
                    node.handler.invoke(event)
                } catch (e: Throwable) {
                    if (error == null) {
                        error = e
                    } else {
                        error.addSuppressed(e)
                    }
                }
            }
            node = node.nextNode
        }

        error?.let { throw it }
    }

}
