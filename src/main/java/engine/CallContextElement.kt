package engine

import kotlin.coroutines.CoroutineContext

/**
 * Context element to preserve the call context of the call
 */
internal class CallContextElement(val callContext: CoroutineContext) : CoroutineContext.Element {
    /**
     * The companion is the key, so lookups by CallContextElement find this element.
     */
    override val key: CoroutineContext.Key<*>
        get() = Key

    /**
     * CallContext key.
     */
    companion object Key : CoroutineContext.Key<CallContextElement>
}
