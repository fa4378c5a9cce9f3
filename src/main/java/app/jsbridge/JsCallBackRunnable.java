/*
 * Posted by completeJsCall to the WebView, it runs the JavaScript reply on the WebView's thread.
 * Both values are escaped into muJSNativeBridge.callBack, and the result is logged through
 * JsCallCompletionLogger.
 */
package app.jsbridge;

public final class JsCallBackRunnable
implements Runnable {
    public final JsBridge bridge;
    public final String callbackId;
    public final String resultData;

    public JsCallBackRunnable(JsBridge jsBridge, String callbackId, String resultData) {
        this.bridge = jsBridge;
        this.callbackId = callbackId;
        this.resultData = resultData;
    }

    @Override
    public final void run() {
        // Example: callbackId cb1 and resultData ok produce muJSNativeBridge.callBack('cb1','ok');
        String script = new StringBuilder("muJSNativeBridge.callBack('").append(JsBridge.escapeJsString(this.callbackId))
                .append("','").append(JsBridge.escapeJsString(this.resultData)).append("');").toString();
        this.bridge.webView.evaluateJavascript(script, new JsCallCompletionLogger(this));
    }
}
