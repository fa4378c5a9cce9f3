package events

import kotlinx.coroutines.Y_2
import kotlinx.coroutines.internal.o

/**
 * Handler entry linked into a circular node list; its handler receives each raised event.
 */
class EventHandlerNode(
    val handler: (Any?) -> Unit
) : o(), Y_2
