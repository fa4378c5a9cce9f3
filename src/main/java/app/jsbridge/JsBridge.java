/*
 * Links a WebView's JavaScript to native code in both directions. JavaScript calls postMessage
 * with a JSON message, and the callback ids in it are saved in the static callbackRegistry under
 * the method name plus Success or Fail. The call then goes to the JsCallHandler with a
 * JsSuccessHandler and a JsFailHandler. Those handlers reply through completeJsCall, which posts a
 * muJSNativeBridge.callBack script to the WebView. fireCallBack lets native code push data to a
 * registered success id later, and callJSMethod runs a named JavaScript function. The registry is
 * shared by every bridge instance and holds one slot per method name.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;


import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.utils.Logger;

import org.json.JSONObject;

public final class JsBridge {
    // JS callback ids, keyed by method name plus "Success" or "Fail".
    public static final HashMap callbackRegistry = new HashMap<>();
    /**
     * Target of every posted script. Scripts are posted so that they run on the WebView's own
     * thread.
     */
    public final WebView webView;
    /**
     * Receives every call that arrives through postMessage.
     */
    public final JsCallHandler handler;

    public JsBridge(WebView webView, JsCallHandler handler) {
        this.webView = webView;
        this.handler = handler;
    }

    /**
     * Only the Success id is looked up. If none is registered, the method returns early and leaves
     * the registry untouched. The Fail id is only ever removed here, never called.
     */
    public static void fireCallBack(WebView webView, String functionName, String paramData) {
        HashMap registry = callbackRegistry;
        String callbackId = (String)registry.get(functionName + "Success");
        if (callbackId == null) {
            Logger.error("fireJSCallBackListener: No js CallBackListener registered with func:" + functionName);
            return;
        }
        Logger.error("fireJSCallBackListener: CallBackListener registered with func:" + callbackId);
        try {
            // The post is wrapped because errors here are reported through the error code, not
            // thrown to the caller.
            // The same call-back script as JsCallBackRunnable, on the WebView's thread.
            String script = "muJSNativeBridge.callBack('" + escapeJsString(callbackId) + "','" + escapeJsString(paramData) + "');";
            // The evaluation result is ignored because no ValueCallback is given.
            webView.post(() -> webView.evaluateJavascript(script, null));
        }
        catch (Exception exception) {
            Logger.info("fireJSCallBackListener: " + exception.getMessage());
            Logger.error(exception.getMessage(), exception);
            AppConfig.showErrorCode20651();
        }
        // Callbacks stay registered only when the data asks to keep them alive.
        if (paramData == null || !paramData.contains("keepAlive")) {
            registry.remove(functionName + "Success");
            registry.remove(functionName + "Fail");
        }
    }

    /**
     * Errors from posting go to jsFailCallback as the exception message. A normal result arrives
     * later through JsMethodResultCallback on the WebView's thread.
     */
    public static void callJSMethod(String functionName, String args, WebView webView, JsSuccessCallback jsSuccessCallback, JsFailCallback jsFailCallback) {
        try {
            webView.post(new JsMethodCallRunnable(functionName, args, webView, jsSuccessCallback, jsFailCallback));
        }
        catch (Exception exception) {
            Logger.info(new StringBuilder("callJSMethod: ").append(functionName).append(", error: ").append(exception.getMessage()).toString());
            if (jsFailCallback != null) {
                jsFailCallback.complete(exception.getMessage());
            }
        }
    }

    /**
     * Posting failures are logged and reported with showErrorCode20651 instead of being thrown to
     * the handler that called this.
     */
    public static void completeJsCall(JsBridge jsBridge, String callbackId, String resultData) {
        try {
            jsBridge.webView.post(new JsCallBackRunnable(jsBridge, callbackId, resultData));
        }
        catch (Exception exception) {
            Logger.error(exception.getMessage(), exception);
            AppConfig.showErrorCode20651();
            Logger.info("jsCallCompletionHandler: " + exception.getMessage());
        }
    }

    /**
     * Escapes a value for use inside a single-quoted JavaScript string literal.
     */
    static String escapeJsString(String value) {
        // A null returns null, and when that is appended into a script it becomes the text null.
        // Example: it's<newline>ok becomes it\'s\nok. Double quotes pass through unchanged,
        // because the literal is single-quoted.
        if (value == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(value.length());
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            switch (ch) {
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                // U+2028 and U+2029 end a line in JavaScript source, so left raw they would break
                // the literal.
                case '\u2028':
                    builder.append("\\u2028");
                    break;
                case '\u2029':
                    builder.append("\\u2029");
                    break;
                default:
                    builder.append(ch);
            }
        }
        return builder.toString();
    }

    @JavascriptInterface
    public void postMessage(String message) {
        // Gson turns the message into a Map, with nested objects as maps and numbers as Double. A
        // missing methodName throws NullPointerException on the next line.
        Map map = new Gson().fromJson(message, Map.class);
        String methodName = map.get("methodName").toString();
        Object params = map.get("params");
        String paramsJson = "{}";
        // params must be missing, the string {}, or a JSON object. An object is cast to Map and
        // serialized again as JSON text, so the handler always receives a string.
        if (params != null && !map.get("params").equals("{}")) {
            paramsJson = new JSONObject((Map)map.get("params")).toString();
        }
        boolean hasSuccessCallback = map.containsKey("successCallBackID");
        HashMap registry = callbackRegistry;
        String failureCallbackId = null;
        String successCallbackId;
        // A put replaces any earlier id for the same method. Two overlapping calls to one method
        // therefore share a single slot, and the later call wins.
        if (hasSuccessCallback) {
            successCallbackId = map.get("successCallBackID").toString();
            registry.put(methodName + "Success", successCallbackId);
        } else {
            successCallbackId = null;
        }
        if (map.containsKey("failureCallBackID")) {
            failureCallbackId = map.get("failureCallBackID").toString();
            registry.put(methodName + "Fail", failureCallbackId);
        }
        // Each handler keeps its own ids, so replying does not depend on the registry. A handler
        // with an id also clears that method's entries.
        JsSuccessHandler successHandler = new JsSuccessHandler(this, methodName, successCallbackId);
        JsFailHandler failHandler = new JsFailHandler(this, methodName, failureCallbackId);
        this.handler.handleJSCall(methodName, paramsJson, successHandler, failHandler);
    }
}
