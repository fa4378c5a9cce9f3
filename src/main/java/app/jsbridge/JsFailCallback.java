/*
 * Failure completion for a bridged call; receives the result to report back.
 */
package app.jsbridge;

public interface JsFailCallback {
    public void complete(Object result);
}
