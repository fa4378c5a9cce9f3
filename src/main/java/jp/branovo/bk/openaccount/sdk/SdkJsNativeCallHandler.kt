/*
 * Extends the marker JsHandler with a two-step contract, a name check followed by the call itself.
 */
package jp.branovo.bk.openaccount.sdk

import app.jsbridge.JsFailCallback
import app.jsbridge.JsSuccessCallback

/**
 * A JsHandler that answers the SDK's own page calls (JsMethod): the web view asks canHandle
 * first and passes the call on only then.
 */
interface SdkJsNativeCallHandler : JsHandler {
    fun canHandle(name: String?): Boolean

    /**
     * resolve and reject are the page's success and failure callbacks; both are nullable.
     */
    fun handleJSCall(name: String?, arg: Any?, resolve: JsSuccessCallback?, reject: JsFailCallback?)
}
