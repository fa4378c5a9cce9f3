/*
 * Connection failure codes with non-contiguous integers: 0 to 4 general, 11 for remote
 * configuration format, 1001 when the SDK is not initialised, and 2001 for a system configuration
 * change. Use getValue, not the ordinal; SdkNotInitialized is ordinal 6 but value 1001.
 */
package app.sdk.core;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ConnectionErrorCode {
    Unknown(0),
    FailedToConnect(1),
    NotResponded(2),
    SuspendedFromSdk(3),
    RestrictedByBusy(4),
    InvalidFormatOfRemoteConfiguration(11),
    SdkNotInitialized(1001),
    SystemConfigurationChanged(2001);
    
    private final int value;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final StartingStateFinder Companion = StartingStateFinder.INSTANCE;

    ConnectionErrorCode(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
