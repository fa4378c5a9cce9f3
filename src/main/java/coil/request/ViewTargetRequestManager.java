/*
 * Attach-state listener that owns the current ViewTargetRequestDelegate for one view and the job
 * that clears it. Detaching stops the delegate but keeps the reference, so a later attach can
 * enqueue its request again; only restartRequest, through ClearRequestAction, drops the delegate.
 */
package coil.request;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import coil.request.ViewTargetRequestDelegate;


import kotlinx.coroutines.W_2;
import kotlinx.coroutines.n0_2;
import kotlinx.coroutines.w0_2;

import loader.ImageLoaderImpl;
import target.RequestTarget;

/**
 * Handles canceling requests when the [view] gets detached from the window and
 * restarting them when the [view] gets re-attached to the window.
 */
public final class ViewTargetRequestManager implements View.OnAttachStateChangeListener {
    public final View view;
    /**
     * Set true on attach, and only when a delegate exists.
     */
    public boolean attached;

    public ViewRequestDelegate viewDelegate;
    /**
     * Latest ClearRequestAction job; the next restartRequest passes it to e(null) before replacing
     * it.
     */
    public w0_2 job;
    public ViewTargetRequestDelegate requestDelegate;

    public ViewTargetRequestManager(View view) {
        super();
        this.view = view;
    }

    // Cancels the pending job and launches one that clears the current delegate.
    public final synchronized void restartRequest() {
        // synchronized keeps the cancel-then-replace of job atomic, so two concurrent restarts
        // cannot leave a launched job untracked.
        w0_2 currentJob = this.job;
        if (currentJob != null) {
            currentJob.e(null);
        }
        n0_2 GlobalScope = n0_2.a;
        kotlinx.coroutines.scheduling.e_2 dispatcher = W_2.a;
        this.job = kotlinx.coroutines.BuildersKt.launch(GlobalScope, kotlinx.coroutines.internal.t_2.a.Z(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearRequestAction(this, null));
        this.viewDelegate = null;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        ViewTargetRequestDelegate requestDelegate = this.requestDelegate;
        // Without a delegate there is nothing to re-enqueue, and attached stays unchanged.
        if (requestDelegate == null) {
            return;
        }

        attached = true;

        ((ImageLoaderImpl) requestDelegate.a).enqueue(requestDelegate.b);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        ViewTargetRequestDelegate requestDelegate = this.requestDelegate;
        // Repeats ClearRequestAction's teardown but leaves requestDelegate set, which is what lets
        // onViewAttachedToWindow restart the same request.
        if (requestDelegate != null) {
            requestDelegate.e.e(null);
            RequestTarget target = requestDelegate.c;
            if (target instanceof LifecycleObserver) {
                requestDelegate.d.removeObserver((LifecycleObserver) target);
            }
            requestDelegate.d.removeObserver(requestDelegate);
        }
    }
}
