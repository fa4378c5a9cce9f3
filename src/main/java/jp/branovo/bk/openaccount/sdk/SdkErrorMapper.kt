/*
 * Links each server message code to its pair of SpaError dialogs, and looks an entry up either by
 * message code or by any dialog id of either form.
 */
package jp.branovo.bk.openaccount.sdk

/**
 * Server message codes that, in SDK mode, end in the SDK's own error dialog instead of the
 * screens' usual one: errorCode is the message code, normal and reversed the dialog in portrait
 * and on the landscape card screens.
 */
enum class SdkErrorMapper(val errorCode: String, val normal: SpaError, val reversed: SpaError) {
    /**
     * The same numbers, 20704 and 20705, are also the dialog ids of SpaError's normal forms and of
     * SdkErrorType's server errors.
     */
    sdkSuspended("20704", SpaError.Suspended, SpaError.SuspendedReversed),
    sdkRestricted("20705", SpaError.Restricted, SpaError.RestrictedReversed);

    /** The dialog shown in place of either form of this error. */
    val dialogIdOverride: Int
        get() = normal.dialogIdOverride

    companion object {
        /**
         * Exact string match on the message code; null or an unknown code gives null.
         */
        @JvmStatic
        fun find(errorCode: String?): SdkErrorMapper? = entries.firstOrNull { it.errorCode == errorCode }

        /**
         * Matches either form's dialog id, e.g. find(207041) gives sdkSuspended through
         * SuspendedReversed, and find(20705) gives sdkRestricted.
         */
        @JvmStatic
        fun find(dialogId: Int): SdkErrorMapper? =
            entries.firstOrNull { it.normal.dialogId == dialogId || it.reversed.dialogId == dialogId }
    }
}
