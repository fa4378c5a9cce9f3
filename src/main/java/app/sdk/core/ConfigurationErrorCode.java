/*
 * Configuration error codes grouped by thousands: 0 to 3 for loading and format, 1001 and 1002 for
 * the Ekyc library, 2001 for the target, and 3001 for fill-in data. Use getValue, not the ordinal;
 * NotDetectedEkycLibrary is ordinal 4 but value 1001.
 */
package app.sdk.core;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ConfigurationErrorCode {
    Unknown(0),
    FailedToLoadConfiguration(1),
    InvalidFormatOfConfiguration(2),
    InvalidValuesInConfiguration(3),
    NotDetectedEkycLibrary(1001),
    FailedToInitializeEkycLibrary(1002),
    InvalidTargetForConnection(2001),
    FillInDataInvalid(3001);
    
    private final int value;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ConstructingStateFinder Companion = ConstructingStateFinder.INSTANCE;

    ConfigurationErrorCode(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
