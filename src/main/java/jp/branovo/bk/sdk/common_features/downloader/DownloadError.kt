/*
 * Download failures: Response holds a non-200 HTTP status, and Other wraps any other thrown cause.
 */
package jp.branovo.bk.sdk.common_features.downloader

sealed class DownloadError(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    class Other(message: String?, error: Throwable?) : DownloadError(message, error)
    class Response(val statusCode: Int, message: String?) : DownloadError(message)
}
