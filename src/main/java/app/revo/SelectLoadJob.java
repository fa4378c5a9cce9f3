package app.revo;

import common.RuntimeSupport;

import coroutines2.Continuation2;

import app.revo.select.LogoutAction;
import app.revo.select.RevoSelectSelectViewModel;

import functions.TwoArgFunction;

import io.ktor.utils.io.CoroutineBuildersKt;

import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment;

import kotlinx.coroutines.CoroutineScope;

import lambda.SuspendBlock;

import app.api.model.UnitValue;

import androidx.lifecycle.ViewModelKt;

/**
 * Suspend block that starts a logout in the view model; the scope argument it receives is not
 * used.
 */
public final class SelectLoadJob extends SuspendBlock implements TwoArgFunction {
    public final RevoSelectSelectFragment fragment;

    public SelectLoadJob(RevoSelectSelectFragment revoSelectSelectFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = revoSelectSelectFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SelectLoadJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectLoadJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        RuntimeSupport.throwOnFailure(obj);
        int i = RevoSelectSelectFragment.stable;
        RevoSelectSelectViewModel v = this.fragment.getViewModel();
        // Forces a null check on the view model before launching.
        v.getClass();
        // The logout runs in the view model's scope rather than this block's, so it outlives this
        // coroutine; the flag 3 selects the default context and start.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(v), null, 0, new LogoutAction(v, (Continuation2) null), 3);
        return UnitValue.INSTANCE;
    }
}
