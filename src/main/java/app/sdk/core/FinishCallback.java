/*
 * Callback taken by newAccount and baasNewAccount; receives one OutputData.
 */
package app.sdk.core;

import app.model3.OutputData;

public interface FinishCallback {
    void onFinish(OutputData outputData);
}
