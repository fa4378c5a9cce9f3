/*
 * Status codes for SDK processing failures, with the integer given by getValue. The value equals
 * the ordinal for the first five constants, but InternalErrorInvalidState is ordinal 5 with value
 * 100.
 */
package app.sdk.core;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SdkStatusCode {
    Unknown(0),
    FailedToInitialize(1),
    SuspendedByServer(2),
    RestrictedByServer(3),
    FailedToLoadContent(4),
    InternalErrorInvalidState(100);
    
    private final int value;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ProcessingStateFinder Companion = ProcessingStateFinder.INSTANCE;

    SdkStatusCode(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
