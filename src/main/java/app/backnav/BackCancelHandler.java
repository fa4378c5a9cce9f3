/*
 * Implements Action.cancel by reading the wrapped callback's field b as a copy-on-write list and
 * calling cancel on each element in list order.
 */
package app.backnav;

import java.util.concurrent.CopyOnWriteArrayList;

import runtime.Action;

public final class BackCancelHandler implements Action {
    public final LambdaBackCallback dispatcher;

    public BackCancelHandler(LambdaBackCallback lambdaBackCallback) {
        this.dispatcher = lambdaBackCallback;
    }

    @Override // runtime.Action
    public final void cancel() {
        // A copy-on-write list iterates over a snapshot, so if a cancel call changes the list,
        // this loop still visits exactly the elements present when it began.
        for (androidx.activity.d_2 cancellable : (CopyOnWriteArrayList<androidx.activity.d_2>) this.dispatcher.b) {
            cancellable.cancel();
        }
    }
}
