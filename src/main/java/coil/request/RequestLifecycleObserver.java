/*
 * Lifecycle observer needing start; stop and cancel default to no-ops.
 */
package coil.request;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface RequestLifecycleObserver extends DefaultLifecycleObserver {
    void start();

    default void stop() {
    }

    default void cancel() {
    }
}
