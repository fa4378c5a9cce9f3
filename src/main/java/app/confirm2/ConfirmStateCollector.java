/*
 * A suspend lambda run once for each RevoAllState it is given. create stores the state in the new
 * instance, and invoke runs invokeSuspend on it at once. The three failure states each hand their
 * error entity to the fragment's bindState. Idle makes the view model's navigator show the
 * no-network error. Any other state leaves the screen unchanged. The lambda never suspends and
 * always ends with Unit.
 */
package app.confirm2;

import app.error.dialog.ErrorDialogNavigator;
import app.revo.state.ExecuteRevoAllFailed;
import app.revo.state.Idle;
import app.revo.state.LoadRevoAllConfirmInfoFailed;
import app.revo.state.LogoutFailed;
import app.revo.state.RevoAllConfirmViewModel;
import app.revo.state.RevoAllState;

import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ConfirmStateCollector
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * The state handed to create. invokeSuspend reads it once, because its own argument is only
     * Unit.
     */
    public Object value;
    public final RevoAllConfirmFragment fragment;
    public final RevoAllConfirmViewModel viewModel;

    public ConfirmStateCollector(RevoAllConfirmFragment revoAllConfirmFragment, RevoAllConfirmViewModel revoAllConfirmViewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = revoAllConfirmFragment;
        this.viewModel = revoAllConfirmViewModel;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ConfirmStateCollector confirmStateCollector = new ConfirmStateCollector(this.fragment, this.viewModel, continuation);
        // Storing the state here is the only way it reaches invokeSuspend.
        confirmStateCollector.value = state;
        return confirmStateCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        ConfirmStateCollector confirmStateCollector = (ConfirmStateCollector)this.create(state, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        confirmStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The cast throws ClassCastException for anything that is not a RevoAllState. A null
        // passes the cast, fails every instanceof test and does nothing.
        RevoAllState state = (RevoAllState)this.value;
        boolean loadFailed = state instanceof LoadRevoAllConfirmInfoFailed;
        RevoAllConfirmFragment revoAllConfirmFragment = this.fragment;
        // Each failure type is tested in turn, and only its own getErrorEntity is read, so at most
        // one branch runs.
        if (loadFailed) {
            RevoAllConfirmFragment.bindState(revoAllConfirmFragment, ((LoadRevoAllConfirmInfoFailed)state).getErrorEntity());
        } else if (state instanceof ExecuteRevoAllFailed) {
            RevoAllConfirmFragment.bindState(revoAllConfirmFragment, ((ExecuteRevoAllFailed)state).getErrorEntity());
        } else if (state instanceof LogoutFailed) {
            RevoAllConfirmFragment.bindState(revoAllConfirmFragment, ((LogoutFailed)state).getErrorEntity());
        } else if (state instanceof Idle) {
            ((ErrorDialogNavigator)this.viewModel.getNavigator()).showNoNetworkError();
        }
        // States that match no branch, such as loading or success states, fall through here with
        // no effect.
        return Unit.INSTANCE;
    }
}
