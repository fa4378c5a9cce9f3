/*
 * Enum of the native method names the page invokes, kept in alphabetical order; the value field
 * and value() both return the constant's own name.
 */
package jp.branovo.bk.openaccount.utils;

/**
 * The native methods that the account-opening web page calls by name; each constant's value is
 * that method name, which the bridge compares case-insensitively with the name it receives.
 */
public enum ApiActionType {
    backToSplash,
    backToStart,
    callAppsFlyer,
    callBackSH1SCRCST002requestClick,
    callMarkView,
    cleanPin,
    completeLoading,
    dismissAllDialogs,
    getDataPersistence,
    getDeviceInfo,
    getICReaderDriverInfo,
    getICReaderMyNumberInfo,
    getNFCStatus,
    getOSUserAgent,
    openExternalLink,
    redirectStorePage,
    removeDataPersistence,
    sendAPIResponseBack,
    setDataPersistence,
    setDriveInfo,
    setHealthCardInfo,
    setLearnDataInfo,
    setMyNumCardInfo,
    setPassPortInfo,
    setResidentCardInfo,
    setSDKDataRelease,
    showErrorDialog,
    showWebview,
    startShottingFace,
    startShottingFaceBlink;

    /**
     * Set from name(), so renaming a constant changes the method name the page must send to reach
     * it.
     */
    public final String value;

    /**
     * No arguments: every constant takes its value from its own name.
     */
    ApiActionType() {
        this.value = name();
    }

    public String value() {
        return value;
    }
}
