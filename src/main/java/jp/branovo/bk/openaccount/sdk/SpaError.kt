/*
 * Maps each dialog id to the id that is actually shown; both forms of one error share a single
 * override.
 */
package jp.branovo.bk.openaccount.sdk

/**
 * The SDK's own error dialogs (server suspended or restricted the SDK), each in its normal form
 * and in the reversed form of the landscape card screens (the id with a trailing 1). In SDK mode a
 * dialog id found here is shown as dialogIdOverride, the normal form of the same error.
 */
enum class SpaError(val dialogId: Int, val dialogIdOverride: Int) {
    Suspended(20704, 20704),
    SuspendedReversed(207041, 20704),
    Restricted(20705, 20705),
    RestrictedReversed(207051, 20705);

    companion object {
        @JvmStatic
        fun find(dialogId: Int): SpaError? = entries.firstOrNull { it.dialogId == dialogId }
    }
}
