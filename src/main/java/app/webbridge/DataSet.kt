package app.webbridge

import app.jsbridge.JsFailCallback
import app.jsbridge.JsSuccessCallback
import jp.branovo.bk.openaccount.sdk.PageType
import jp.branovo.bk.openaccount.utils.ApiErrorCode

data class DataSet(
    val method: PageType,
    val request: Any?,
    val success: JsSuccessCallback?,
    val failure: JsFailCallback?
) {
    /**
     * Null callbacks drop the response silently; nothing is thrown.
     */
    fun callSuccess(`object`: Any?) {
        success?.complete(ApiErrorHandler.JSON.toJson(`object`))
    }

    /**
     * Serialized directly, with no "{}" fallback on failure.
     */
    fun <T> callFailure(`object`: T) {
        failure?.complete(ApiErrorHandler.JSON.toJson(`object`))
    }

    fun <T> callSuccessSpecificResponse(o: T) {
        success?.complete(ApiErrorHandler.JSON.toJson(o))
    }

    fun callCommonFailure(error: ApiErrorCode, message: String = "") {
        // The page type's value becomes the error's extra text.
        ApiErrorHandler.commonError(method.value, error, message, failure)
    }
}
