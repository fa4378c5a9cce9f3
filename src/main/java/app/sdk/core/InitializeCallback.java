/*
 * Callback passed to initialize; receives a single StatusResult.
 */
package app.sdk.core;

public interface InitializeCallback {
    void onFinish(StatusResult statusResult);
}
