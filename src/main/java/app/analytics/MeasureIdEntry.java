/*
 * Read-only map entry with the fixed key measure_id and the constructor's string as its value.
 * setValue always throws UnsupportedOperationException, so the entry cannot be changed after
 * creation.
 */
package app.analytics;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MeasureIdEntry implements Map.Entry<String, String>, KMappedMarker {
    public final String measureId;

    @Override // java.util.Map.Entry
    public final String setValue(String obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public MeasureIdEntry(String str) {
        this.measureId = str;
    }

    @Override // java.util.Map.Entry
    public final String getKey() {
        return "measure_id";
    }

    @Override // java.util.Map.Entry
    public final String getValue() {
        return this.measureId;
    }
}
