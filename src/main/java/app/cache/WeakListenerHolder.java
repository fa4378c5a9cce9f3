package app.cache;

import app.sdk.core.LogListener;

import java.lang.ref.WeakReference;

/**
 * Holds a listener weakly so registration does not keep it alive; get() returns null once it is
 * collected.
 */
public final class WeakListenerHolder {
    private final WeakReference<LogListener> listener;

    public WeakListenerHolder(LogListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    public final WeakReference<LogListener> getListener() {
        return this.listener;
    }
}
