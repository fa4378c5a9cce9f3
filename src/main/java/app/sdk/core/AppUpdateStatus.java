/*
 * Codes for app-environment outcomes, each paired with a fixed integer from getValue. The integers
 * skip ranges, so NeededFeaturesNotPermitted has ordinal 3 but value 1002, and the ordinal cannot
 * stand in for the code.
 */
package app.sdk.core;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AppUpdateStatus {
    Unknown(0),
    NeedToUpdateApp(1),
    NeededFeaturesNotFound(1001),
    NeededFeaturesNotPermitted(1002);
    
    private final int value;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnvironmentStateFinder Companion = EnvironmentStateFinder.INSTANCE;

    AppUpdateStatus(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
