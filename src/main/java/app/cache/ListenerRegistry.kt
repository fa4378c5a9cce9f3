package app.cache

import handlers.AnalyticsTracker

/**
 * State lives in AnalyticsLogger; this object reads and writes it.
 */
object ListenerRegistry {
    val emptyListener: NoOpAnalyticsTracker
        get() = AnalyticsLogger.emptyListener

    var logListenerStores: MutableList<WeakListenerHolder>
        get() = AnalyticsLogger.logListenerStores
        set(value) {
            AnalyticsLogger.logListenerStores = value
        }

    fun cleanupDeadListeners() {
        // Drops holders whose listener has been garbage collected.
        logListenerStores.removeIf { it.listener.get() == null }
    }

    /** Whether the holder's listener has been collected, so the holder can go. */
    @JvmStatic
    fun removeListener(holder: WeakListenerHolder): Boolean = holder.listener.get() == null

    /** Whether the holder still carries its listener. */
    @JvmStatic
    fun addListener(holder: WeakListenerHolder): Boolean = holder.listener.get() != null

    fun deregister(listener: AnalyticsTracker) {
        logListenerStores.removeIf { it.listener.get() == listener }
    }

    fun register(listener: AnalyticsTracker) {
        // Holders are matched by equals, so a listener that is already registered is not added
        // twice.
        var existing: WeakListenerHolder? = logListenerStores.firstOrNull { it.listener.get() == listener }
        if (existing != null) {
            return
        }
        logListenerStores.add(WeakListenerHolder(listener))
    }
}
