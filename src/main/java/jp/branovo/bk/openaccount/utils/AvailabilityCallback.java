/*
 * Single-method callback; available is false on any error or on an answer other than 200.
 */
package jp.branovo.bk.openaccount.utils;

/**
 * Receives, on the main thread, whether the account-opening service answered (ErrorReporter).
 */
public interface AvailabilityCallback {
    void onResult(boolean available);
}
