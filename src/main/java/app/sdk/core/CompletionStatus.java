/*
 * Ways a run finishes, each carrying an integer from getValue that here equals its ordinal (0, 1,
 * 2). ENTRIES and Companion are built once, when the enum initialises.
 */
package app.sdk.core;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CompletionStatus {
    SuccessNormally(0),
    CancelledWithoutResult(1),
    CancelledWithResult(2);
    
    private final int value;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RegularFinishStateFinder Companion = RegularFinishStateFinder.INSTANCE;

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
