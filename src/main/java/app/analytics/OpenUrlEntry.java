/*
 * Read-only map entry pairing the fixed key open_url with the string given at construction.
 * Calling setValue always throws UnsupportedOperationException, so the value cannot be replaced
 * later.
 */
package app.analytics;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class OpenUrlEntry implements Map.Entry<String, String>, KMappedMarker {
    public final String openUrl;

    @Override // java.util.Map.Entry
    public final String setValue(String obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public OpenUrlEntry(String str) {
        this.openUrl = str;
    }

    @Override // java.util.Map.Entry
    public final String getKey() {
        return "open_url";
    }

    @Override // java.util.Map.Entry
    public final String getValue() {
        return this.openUrl;
    }
}
