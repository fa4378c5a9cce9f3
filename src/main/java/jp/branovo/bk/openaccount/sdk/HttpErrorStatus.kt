/*
 * Ties each of two HTTP statuses to both its SdkErrorMapper entry and its SdkErrorType, so
 * SdkHttpError can turn a status code into an error tag.
 */
package jp.branovo.bk.openaccount.sdk

/**
 * HTTP statuses of the SDK's page loads that mean the server suspended (404) or restricted (403)
 * the SDK, with the SDK error each ends in.
 */
enum class HttpErrorStatus(val statusCode: Int, val errorCode: SdkErrorMapper, val errorTag: SdkErrorType) {
    NotFound(404, SdkErrorMapper.sdkSuspended, SdkErrorType.SuspendedByServer),
    Forbidden(403, SdkErrorMapper.sdkRestricted, SdkErrorType.RestrictedByServer);

    companion object {
        /**
         * Linear search over the two entries; any other status gives null, e.g. find(500) is null.
         */
        @JvmStatic
        fun find(statusCode: Int): HttpErrorStatus? = entries.firstOrNull { it.statusCode == statusCode }
    }
}
