package app.api.model;

import suspension.CoroutineState;

public abstract class SuspendMarkers {
    public static final CoroutineState suspended;

    static {
        // Reading the field triggers ButtonChainListener's static initialization.
        int flags = ButtonChainListener.flags;
        suspended = CoroutineState.COROUTINE_SUSPENDED;
    }
}
