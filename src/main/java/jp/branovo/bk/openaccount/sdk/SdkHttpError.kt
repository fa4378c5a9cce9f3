/*
 * Unchecked exception carrying the HTTP status; errorTag is derived on each read, e.g. 403 gives
 * RestrictedByServer and 500 gives null.
 */
package jp.branovo.bk.openaccount.sdk

/**
 * A download of the SDK that the server answered with an error status; errorTag is the SDK error
 * that status stands for, or null for any other status.
 */
class SdkHttpError(val statusCode: Int, message: String?) : RuntimeException(message) {
    val errorTag: SdkErrorType?
        get() = HttpErrorStatus.find(statusCode)?.errorTag
}
