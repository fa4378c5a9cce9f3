/*
 * Builds an ordinal-indexed switch table for AppVersionStatus. NeedToUpdateApp maps to case 1, and
 * every other status stays 0, the default branch.
 */
package app.update.check;

import version.AppVersionStatus;

public abstract class UpdateRequirementMapping {
    public static final int[] $SwitchMap$version$AppVersionStatus;

    static {
        int[] mapping = new int[AppVersionStatus.values().length];
        // A missing constant raises NoSuchFieldError, which is swallowed and leaves the table
        // unchanged.
        try {
            mapping[AppVersionStatus.NeedToUpdateApp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$version$AppVersionStatus = mapping;
    }
}
