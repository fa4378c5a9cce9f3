/*
 * Immutable map entry whose key is always gift_main_name and whose value is the constructor's
 * string, null included. Any setValue call throws UnsupportedOperationException instead of
 * changing the value.
 */
package app.analytics;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class GiftMainNameEntry implements Map.Entry<String, String>, KMappedMarker {
    public final String giftMainName;

    @Override // java.util.Map.Entry
    public final String setValue(String obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public GiftMainNameEntry(String str) {
        this.giftMainName = str;
    }

    @Override // java.util.Map.Entry
    public final String getKey() {
        return "gift_main_name";
    }

    @Override // java.util.Map.Entry
    public final String getValue() {
        return this.giftMainName;
    }
}
