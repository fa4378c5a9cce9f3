/*
 * Top-level result categories, each with a base integer from getValue: 0 for a regular finish,
 * then 10000 to 40000 and 100000 for error kinds. UnknownError is declared last, so its ordinal 6
 * differs from its value -1.
 */
package app.sdk.core;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ProcessResultCode {
    RegularFinish(0),
    ConstructingError(10000),
    EnvironmentError(20000),
    StartingError(30000),
    ProcessingError(40000),
    ProcessingErrorExtra(100000),
    UnknownError(-1);
    
    private final int value;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ErrorCategoryFinder Companion = ErrorCategoryFinder.INSTANCE;

    ProcessResultCode(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
