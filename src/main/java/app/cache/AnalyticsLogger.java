/*
 * Forwards analytics events to an optional screen-id callback and then to trackers held weakly in
 * a static list shared by all instances. A null event name stops the call before either is
 * reached, and initialize does nothing.
 */
package app.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import handlers.AnalyticsTracker;

public final class AnalyticsLogger implements AnalyticsTracker {
    static final NoOpAnalyticsTracker emptyListener;
    /**
     * Static, so each AnalyticsLogger instance sees the same registered trackers.
     */
    static List<WeakListenerHolder> logListenerStores;
    /**
     * Optional callback that gets each non-null event name, before any registered tracker does.
     */
    private kotlin.jvm.functions.Function1<String, kotlin.Unit> onScreenIdChange;

    static {
        emptyListener = new NoOpAnalyticsTracker();
        logListenerStores = new ArrayList<>();
    }

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> getOnScreenIdChange() {
        return this.onScreenIdChange;
    }

    @Override
    public void initialize(Context c) {
    }

    @Override
    public void logEvent(Context __, String name, Map<String, ?> params) {
        if (name == null) {
            return;
        }
        // Order per event: the callback first, then each stored tracker in list order, all with
        // the same context, name and params.
        kotlin.jvm.functions.Function1<String, kotlin.Unit> receiver = this.onScreenIdChange;
        if (receiver != null) {
            receiver.invoke(name);
        }
        Iterator<WeakListenerHolder> iter = logListenerStores.iterator();
        while (iter.hasNext()) {
            iter.next().getListener().get().logEvent(__, name, params);
        }
    }

    public final void setOnScreenIdChange(kotlin.jvm.functions.Function1<String, kotlin.Unit> onScreenIdChange) {
        this.onScreenIdChange = onScreenIdChange;
    }
}
