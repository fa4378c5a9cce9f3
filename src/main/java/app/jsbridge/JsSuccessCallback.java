/*
 * Success completion for a bridged call; receives the result to report back.
 */
package app.jsbridge;

public interface JsSuccessCallback {
    public void complete(Object result);
}
