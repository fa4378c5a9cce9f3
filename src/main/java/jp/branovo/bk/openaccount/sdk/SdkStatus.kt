/*
 * Two statuses with a linear lookup; find returns null for every other code, e.g. find(200) or
 * find(403).
 */
package jp.branovo.bk.openaccount.sdk

/**
 * HTTP statuses of the SDK's remote setting download that stop the SDK from starting: SUSPENDED
 * (404) and BUSY (503).
 */
enum class SdkStatus(val statusCode: Int) {
    SUSPENDED(404),
    BUSY(503);

    companion object {
        @JvmStatic
        fun find(statusCode: Int): SdkStatus? = entries.firstOrNull { it.statusCode == statusCode }
    }
}
