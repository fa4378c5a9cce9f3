/*
 * Fetches a URL's body with an HTTP GET on a shared background pool and reports the outcome
 * through a callback. download only queues the work. runDownload runs on a pool thread and calls
 * completion there, with Success holding the bytes or Failure holding a DownloadError.
 */
package jp.branovo.bk.sdk.common_features.downloader

import app.downloader.Downloader
import app.model4.Failure
import app.model4.Result
import app.model4.Success
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class FileDownloader : Downloader {
    companion object {
        /**
         * Lazy and in the companion, so all instances share one pool: at most two downloads run at
         * once, and later ones wait in its queue.
         */
        private val executor: ExecutorService by lazy {
            Executors.newFixedThreadPool(2)
        }

        private fun runDownload(url: URL, completion: (Result) -> Unit) {
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "GET"
                connection.connectTimeout = 10000
                connection.readTimeout = 10000

                connection.connect()
                val code = connection.responseCode
                // Only 200 counts as success; a 204, for example, becomes DownloadError.Response.
                if (code == 200) {
                    val bytes = connection.inputStream.use {
                        it.readBytes()
                    }
                    completion.invoke(Success(bytes))
                } else {
                    val message = "statusCode: $code"
                    throw DownloadError.Response(code, message)
                }
            } catch (error: Throwable) {
                val e = error as? DownloadError
                    ?: DownloadError.Other("failed to download.", error)
                completion.invoke(Failure(e))
            } finally {
                kotlin.runCatching { connection.disconnect() }
            }
        }
    }

    override fun download(url: URL, completion: (Result) -> Unit) {
        executor.submit(Runnable { runDownload(url, completion) })
    }
}
