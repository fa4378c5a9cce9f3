/*
 * Returns the ExecutorService held in FileDownloader's executor delegate, read again on each
 * access.
 */
package app.downloader

import java.util.concurrent.ExecutorService
import jp.branovo.bk.sdk.common_features.downloader.FileDownloader

class DownloaderExecutor private constructor() {
    val executor: ExecutorService
        get() = FileDownloader.`executor$delegate`.value

}
