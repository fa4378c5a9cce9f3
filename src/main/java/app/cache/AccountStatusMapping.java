/*
 * Gives each account status a fixed case number for switch statements: Suspended maps to 1 and
 * Restricted to 2. Every other status, or any constant missing at runtime, stays 0.
 */
package app.cache;

import jp.branovo.bk.openaccount.sdk.AccountStatus;

// Switch indexes for account status cases.
public abstract class AccountStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to every constant, so an ordinal always indexes in range. Each try
        // block lets a constant missing at runtime leave its slot at 0 instead of failing class
        // loading.
        int[] mapping = new int[AccountStatus.values().length];
        try {
            mapping[AccountStatus.Suspended.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountStatus.Restricted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
