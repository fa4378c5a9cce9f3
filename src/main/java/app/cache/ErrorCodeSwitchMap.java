package app.cache;

import jp.branovo.bk.openaccount.sdk.SdkErrorType;

// Switch indexes for SDK error cases.
public abstract class ErrorCodeSwitchMap {
    /**
     * Maps each SDK error ordinal to a case number from 1 to 5, with 0 for errors that have no
     * case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SdkErrorType.values().length];
        try {
            mapping[SdkErrorType.LogoImageSetMissing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SdkErrorType.FailedToFetchLogoImage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SdkErrorType.FatalError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SdkErrorType.SuspendedByServer.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SdkErrorType.RestrictedByServer.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
