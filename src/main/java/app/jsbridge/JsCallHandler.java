/*
 * Receives each bridged JavaScript call, with its method name, params and two completion
 * callbacks.
 */
package app.jsbridge;

public interface JsCallHandler {
    public void handleJSCall(String methodName, Object params, JsSuccessCallback successCallback, JsFailCallback failCallback);
}
