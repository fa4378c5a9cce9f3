package app.sdk.core;

import app.util.TypeUtils;
import kotlin.enums.EnumEntries;

/**
 * The numeric value, not the ordinal, is what crosses the SDK boundary, so reordering constants is
 * harmless but changing a value is not.
 */
public enum CompletionStatus {
    SuccessNormally(0),
    CancelledWithoutResult(1),
    CancelledWithResult(2);
    
    private final int value;
    private static final EnumEntries ENTRIES = TypeUtils.entriesOf(values());
    public static final RegularFinishStateFinder Companion = new RegularFinishStateFinder(null);

    CompletionStatus(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
