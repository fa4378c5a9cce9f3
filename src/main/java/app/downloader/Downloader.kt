/*
 * Callback-shaped rather than suspending: the outcome reaches completion instead of a return
 * value.
 */
package app.downloader

import app.model4.Result
import java.net.URL

/**
 * Fetches the bytes at a URL for the account-opening SDK (its remote settings and logo images);
 * completion later receives Success with the bytes or Failure with the download error
 * (FileDownloader is the SDK's own, SdkInitializer.downloaderOverride may replace it).
 */
interface Downloader {
    fun download(url: URL, completion: (Result) -> Unit)
}
