/*
 * Each constant carries the dialog id shown for it. Its name is the tag sent to the host, and find
 * maps that tag back to the constant.
 */
package jp.branovo.bk.openaccount.sdk

import jp.branovo.bk.openaccount.AppConfig

/**
 * Errors that end the SDK from the native side. notifyToSdk() reports the constant's name to the
 * SdkEventHandler, which finds it again with find(); dialogId() is the system dialog shown for it
 * (the same ids ErrorDialogFragment2 gives the error ranges of these kinds).
 */
enum class SdkErrorType(private val dialogId: Int) {
    LogoImageSetMissing(20702),
    FailedToFetchLogoImage(20703),
    SuspendedByServer(20704),
    RestrictedByServer(20705),
    FatalError(20624);

    /**
     * Plain accessor, needed because the dialogId property is private.
     */
    fun dialogId(): Int = dialogId

    /**
     * Reaches the handler through the AppConfig singleton and sends name, e.g. "FatalError", so
     * the string matches what find takes.
     */
    fun notifyToSdk() {
        AppConfig.getInstance().sdkEventHandler.noticeErrorCode(name)
    }

    companion object {
        /**
         * Exact, case-sensitive name match, the inverse of notifyToSdk: find("SuspendedByServer")
         * gives SuspendedByServer, and null gives null.
         */
        @JvmStatic
        fun find(tag: String?): SdkErrorType? = entries.firstOrNull { it.name == tag }
    }
}
