/*
 * Lifecycle that stores no observers: each added observer is driven straight to resumed, and the
 * paired GlobalLifecycleOwner hands this same instance back as its lifecycle.
 */
package coil.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * A [Lifecycle] that is always resumed.
 */
public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();

    public static final GlobalLifecycleOwner OWNER = new GlobalLifecycleOwner();

    @Override // androidx.lifecycle.Lifecycle
    public final void addObserver(LifecycleObserver observer) {
        // Only a DefaultLifecycleObserver can be driven here, since its onCreate, onStart and
        // onResume are called directly; any other observer type throws IllegalArgumentException.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException((observer + " must implement androidx.lifecycle.DefaultLifecycleObserver."));
        }
        DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) observer;
        GlobalLifecycleOwner owner = OWNER;
        defaultObserver.onCreate(owner);
        defaultObserver.onStart(owner);
        defaultObserver.onResume(owner);
    }

    @Override // androidx.lifecycle.Lifecycle
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    /**
     * Nothing to remove, because addObserver keeps no reference to the observer.
     */
    @Override // androidx.lifecycle.Lifecycle
    public final void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
