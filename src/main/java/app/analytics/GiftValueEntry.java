/*
 * Read-only map entry with the fixed key gift_value and the string given at construction as its
 * value. setValue always throws UnsupportedOperationException, so the pair stays as built.
 */
package app.analytics;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class GiftValueEntry implements Map.Entry<String, String>, KMappedMarker {
    public final String giftValue;

    @Override // java.util.Map.Entry
    public final String setValue(String obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public GiftValueEntry(String str) {
        this.giftValue = str;
    }

    @Override // java.util.Map.Entry
    public final String getKey() {
        return "gift_value";
    }

    @Override // java.util.Map.Entry
    public final String getValue() {
        return this.giftValue;
    }
}
