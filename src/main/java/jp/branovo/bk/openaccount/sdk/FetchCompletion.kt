/*
 * One-method callback for fetchData; future.get() yields the bytes or throws an ExecutionException
 * carrying the download failure.
 */
package jp.branovo.bk.openaccount.sdk

import java.util.concurrent.Future

/**
 * Receives the outcome of SdkEventHandler.fetchData: a completed Future holding the bytes, or one
 * completed exceptionally with the download error.
 */
interface FetchCompletion {
    fun onFetch(future: Future<*>)
}
