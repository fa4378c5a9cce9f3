/*
 * Java map entry with a constant key and the string given at construction. KMappedMarker lets
 * Kotlin treat it as a read-only Map.Entry.
 */
package app.analytics;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Analytics parameter pair: the fixed key "after_exchange_point" with the value passed in, null
 * when the point balance is unknown (as the exchange's callers pass it), like the other gift
 * entries. Writes throw UnsupportedOperationException.
 */
public final class AfterExchangePointEntry implements Map.Entry<String, String>, KMappedMarker {
    /**
     * Public and final, so getValue and direct reads always agree.
     */
    public final String afterExchangePoint;

    @Override // java.util.Map.Entry
    public final String setValue(String obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * A null argument is kept, and getValue then returns null.
     */
    public AfterExchangePointEntry(String str) {
        this.afterExchangePoint = str;
    }

    @Override // java.util.Map.Entry
    public final String getKey() {
        return "after_exchange_point";
    }

    @Override // java.util.Map.Entry
    public final String getValue() {
        return this.afterExchangePoint;
    }
}
