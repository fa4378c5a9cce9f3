/*
 * Subclasses implement only handleJSCall; canHandle comes from JsMethod.find, so unknown names
 * give false.
 */
package jp.branovo.bk.openaccount.sdk

/**
 * Base of the SDK's page-call handler: it handles exactly the calls that JsMethod names.
 */
abstract class WebViewDelegate : SdkJsNativeCallHandler {
    override fun canHandle(name: String?): Boolean = JsMethod.find(name) != null
}
