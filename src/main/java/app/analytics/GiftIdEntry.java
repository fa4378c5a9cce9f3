package app.analytics;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only single pair that maps the "gift_id" key to the id passed in. setValue always throws.
 */
public final class GiftIdEntry implements Map.Entry, KMappedMarker {
    public final String giftId;

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public GiftIdEntry(String str) {
        this.giftId = str;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return "gift_id";
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.giftId;
    }
}
