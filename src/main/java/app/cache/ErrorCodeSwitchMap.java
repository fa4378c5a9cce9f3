package app.cache;

import jp.branovo.bk.openaccount.sdk.SdkError;

// Switch indexes for SDK error cases.
public abstract class ErrorCodeSwitchMap {
    /**
     * Maps each SDK error ordinal to a case number from 1 to 5, with 0 for errors that have no
     * case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SdkError.values().length];
        try {
            mapping[SdkError.LogoImageSetMissing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SdkError.FailedToFetchLogoImage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SdkError.FatalError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SdkError.SuspendedByServer.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SdkError.RestrictedByServer.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
