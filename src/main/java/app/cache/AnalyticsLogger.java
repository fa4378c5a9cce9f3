package app.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import handlers.AnalyticsTracker;

/**
 * Tracker that forwards screen names to an optional callback and to registered weak listeners.
 */
public final class AnalyticsLogger implements AnalyticsTracker {
    public static final CardSectionState Companion = new CardSectionState(null);
    static final NoOpAnalyticsTracker emptyListener;
    /**
     * Shared by every instance, since it is static.
     */
    static List<WeakListenerHolder> logListenerStores;
    private Ma.c_2 onScreenIdChange;

    static {
        emptyListener = new NoOpAnalyticsTracker();
        logListenerStores = new ArrayList<>();
    }

    public final Ma.c_2 getOnScreenIdChange() {
        return this.onScreenIdChange;
    }

    @Override
    public void initialize(Context c) {
    }

    @Override
    public void logEvent(Context __, String name, Map<String, Object> params) {
        // Events without a name are dropped before any callback or listener sees them.
        if (name == null) {
            return;
        }
        Ma.c_2 receiver = this.onScreenIdChange;
        if (receiver != null) {
            receiver.invoke(name);
        }
        Iterator<WeakListenerHolder> iter = logListenerStores.iterator();
        while (iter.hasNext()) {
            // A collected listener yields null here, and that null is passed on as it is.
            androidx.compose.material3.a_2.u(iter.next().getListener().get());
        }
    }

    public final void setOnScreenIdChange(Ma.c_2 onScreenIdChange) {
        this.onScreenIdChange = onScreenIdChange;
    }
}
