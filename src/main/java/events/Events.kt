package events

import kotlinx.coroutines.internal.k_2
import kotlinx.coroutines.internal.o
import app.registry.ServiceRegistry

class Events {

    val handlers = ServiceRegistry()

    /**
     * Every handler runs even if earlier ones throw; the first failure is rethrown after all have
     * run.
     */
    fun raise(definition: FillInSetTarget, event: Any?) {
        // No handlers registered for this definition means nothing to do.
        val list =
            handlers.find(definition) as k_2? ?: return

        var error: Throwable? = null

        // The list is circular: walk from the node after the head until the head comes round again.
        var node = list.m() as o
        while (node != list) {
            if (node is EventHandlerNode) {
                try {
                    node.handler.invoke(event)
                } catch (e: Throwable) {
                    if (error == null) {
                        error = e
                    } else {
                        // Later failures are kept as suppressed exceptions on the first one.
                        error.addSuppressed(e)
                    }
                }
            }
            node = node.n()
        }

        error?.let { throw it }
    }

}
