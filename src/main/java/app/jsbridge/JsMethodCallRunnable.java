/*
 * Runnable that callJSMethod posts to the WebView. On its thread it calls a named JavaScript
 * function, passing args as one escaped string argument. The evaluation result goes to
 * JsMethodResultCallback, which chooses between the success callback and the failure callback.
 */
package app.jsbridge;

import android.webkit.WebView;

public final class JsMethodCallRunnable
implements Runnable {
    public final String functionName;
    public final String args;
    public final WebView webView;
    public final JsSuccessCallback successCallback;
    public final JsFailCallback failureCallback;

    public JsMethodCallRunnable(String functionName, String args, WebView webView, JsSuccessCallback jsSuccessCallback, JsFailCallback jsFailCallback) {
        this.functionName = functionName;
        this.args = args;
        this.webView = webView;
        this.successCallback = jsSuccessCallback;
        this.failureCallback = jsFailCallback;
    }

    @Override
    public final void run() {
        // Example: onReady with args {"a":1} becomes onReady('{"a":1}');. functionName is inserted
        // without escaping, so it must already be a valid JavaScript expression.
        String script = new StringBuilder().append(this.functionName).append("('").append(JsBridge.escapeJsString(this.args)).append("');").toString();
        JsMethodResultCallback resultCallback = new JsMethodResultCallback(this);
        this.webView.evaluateJavascript(script, resultCallback);
    }
}
