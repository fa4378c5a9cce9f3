/*
 * Bundles one JS bridge call's method, request and callbacks, and sends results back as JSON made
 * by ApiErrorHandler's Gson. Each helper completes its callback only when that callback is
 * non-null.
 */
package app.webbridge

import app.jsbridge.JsFailCallback
import app.jsbridge.JsSuccessCallback
import jp.branovo.bk.openaccount.sdk.JsMethod
import jp.branovo.bk.openaccount.utils.ApiErrorCode

data class DataSet(
    val method: JsMethod,
    val request: Any?,
    val success: JsSuccessCallback?,
    val failure: JsFailCallback?
) {
    fun callSuccess(`object`: Any?) {
        success?.complete(ApiErrorHandler.getJSON().toJson(`object`))
    }

    fun <T> callFailure(`object`: T) {
        failure?.complete(ApiErrorHandler.getJSON().toJson(`object`))
    }

    /**
     * Gives the same JSON as callSuccess, since the type parameter is erased at runtime.
     */
    fun <T> callSuccessSpecificResponse(o: T) {
        success?.complete(ApiErrorHandler.getJSON().toJson(o))
    }

    fun callCommonFailure(error: ApiErrorCode, message: String = "") {
        // The method's name becomes the error's extra text.
        ApiErrorHandler.commonError(method.name, error, message, failure)
    }
}
