/*
 * Read-only map entry that pairs the fixed key gift_id with the string given at construction,
 * stored as is, even if null. setValue always throws UnsupportedOperationException, so the pair
 * cannot change.
 */
package app.analytics;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class GiftIdEntry implements Map.Entry<String, String>, KMappedMarker {
    public final String giftId;

    @Override // java.util.Map.Entry
    public final String setValue(String obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public GiftIdEntry(String str) {
        this.giftId = str;
    }

    @Override // java.util.Map.Entry
    public final String getKey() {
        return "gift_id";
    }

    @Override // java.util.Map.Entry
    public final String getValue() {
        return this.giftId;
    }
}
