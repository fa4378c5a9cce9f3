/*
 * Unlike HttpErrorStatus, this matches the status as a string, so find("404") gives Suspended
 * while "404 " or null give null; each constant maps on to an SdkErrorMapper entry.
 */
package jp.branovo.bk.openaccount.sdk

/**
 * API response statuses that, in SDK mode, mean the server suspended (404) or restricted (403)
 * the SDK; errorCode is the SDK error they end in.
 */
enum class SdkStatusMapper(val status: String, val errorCode: SdkErrorMapper) {
    Suspended("404", SdkErrorMapper.sdkSuspended),
    Restricted("403", SdkErrorMapper.sdkRestricted);

    companion object {
        @JvmStatic
        fun find(status: String?): SdkStatusMapper? = entries.firstOrNull { it.status == status }
    }
}
