/*
 * Single shared DisposableHandle whose dispose does nothing, so it can be disposed any number of
 * times with no effect.
 */
package app.disposable;

import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
