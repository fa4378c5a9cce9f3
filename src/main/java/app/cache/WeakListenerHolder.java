/*
 * Wraps an analytics tracker in a WeakReference, so the holder alone does not keep it reachable.
 * Once the tracker is collected, get on the returned reference yields null.
 */
package app.cache;

import handlers.AnalyticsTracker;

import java.lang.ref.WeakReference;

public final class WeakListenerHolder {
    private final WeakReference<AnalyticsTracker> listener;

    public WeakListenerHolder(AnalyticsTracker listener) {
        this.listener = new WeakReference<>(listener);
    }

    public final WeakReference<AnalyticsTracker> getListener() {
        return this.listener;
    }
}
