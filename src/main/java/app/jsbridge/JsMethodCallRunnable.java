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
        // Only the argument is escaped. The function name is put into the script as given.
        String script = androidx.compose.material3.a_2.n(new StringBuilder().append(this.functionName).append("('"), JsBridge.escapeJsString(this.args), "');");
        JsMethodResultCallback resultCallback = new JsMethodResultCallback(this);
        this.webView.evaluateJavascript(script, resultCallback);
    }
}
