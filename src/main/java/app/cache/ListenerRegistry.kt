package app.cache

import app.sdk.core.SdkListener

/**
 * State lives in AccountCreateCallback; this object reads and writes it.
 */
object ListenerRegistry {
    val emptyListener: NoOpAnalyticsTracker
        get() = AccountCreateCallback.emptyListener

    var logListenerStores: MutableList<WeakListenerHolder>
        get() = AccountCreateCallback.logListenerStores
        set(value) {
            AccountCreateCallback.logListenerStores = value
        }

    fun cleanupDeadListeners() {
        // Drops holders whose listener has been garbage collected.
        logListenerStores.removeIf { it.listener.get() == null }
    }

    fun deregister(listener: SdkListener) {
        logListenerStores.removeIf { it.listener.get() == listener }
    }

    fun register(listener: SdkListener) {
        // Holders are matched by equals, so a listener that is already registered is not added
        // twice.
        var existing: WeakListenerHolder? = logListenerStores.firstOrNull { it.listener.get() == listener }
        if (existing != null) {
            return
        }
        logListenerStores.add(WeakListenerHolder(listener))
    }
}
