/*
 * Owner whose getLifecycle always returns GlobalLifecycle.INSTANCE; GlobalLifecycle passes the
 * shared OWNER to each observer callback.
 */
package coil.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycleOwner implements LifecycleOwner {
    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
