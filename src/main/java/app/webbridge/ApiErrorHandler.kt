/*
 * Turns an ApiErrorCode and optional text into an ApiError and delivers it as JSON to a JS failure
 * callback. commonError builds the error with makeError, serializes it and completes the callback,
 * while makeJsError maps a numeric code back to an enum entry.
 */
package app.webbridge

import app.error.ApiError
import app.jsbridge.JsFailCallback
import app.model4.GsonProvider
import app.model4.JsonProvider
import com.google.gson.Gson
import jp.branovo.bk.openaccount.utils.ApiErrorCode

object ApiErrorHandler : JsonProvider {

    /** The Gson that DataSet serializes the bridge's responses with: JsonProvider's default. */
    override fun getJSON(): Gson = GsonProvider.getJSON(this)

    fun makeError(extra: String?, error: ApiErrorCode, message: String = ""): ApiError {
        // The message joins the code's message, extra and message with single spaces, so extra
        // "login" and an empty message give the code's message, " login", then a trailing space.
        return ApiError(
            error.value,
            error.errorMessage().plus(" ").plus(extra ?: "").plus(" ").plus(message)
        )
    }

    internal fun makeJsError(integer: Int?): ApiErrorCode {
        // A null or unmatched number falls back to Error_9600.
        return ApiErrorCode.values().find { it.value == integer } ?: ApiErrorCode.Error_9600
    }

    fun commonError(
        extra: String?,
        error: ApiErrorCode,
        message: String = "",
        failure: JsFailCallback?,
    ) {
        val responseJson: String =
            try {
                // This uses a new Gson rather than getJSON, and any throw sends "{}" instead.
                requireNotNull(Gson().toJson(makeError(extra, error, message)))
            } catch (t: Throwable) {
                "{}"
            }

        failure?.complete(responseJson)
    }
}
