/*
 * Handles each value emitted for the confirm screen. A fresh instance is made per value through
 * create, which stores the value, and invokeSuspend then routes it. Each of the three failure
 * events passes its error entity to the fragment's bindUiState. An Idle event asks the view
 * model's navigator, cast to AnalyticsTracker, to show a no-network error. Any other value is
 * ignored, and invoke returns Unit without suspending.
 */
package app.confirm;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.ui.state.AnalyticsTracker;

import app.revo.confirm.ExecuteRevoSelectFailed;
import app.revo.confirm.Idle;
import app.revo.confirm.LoadRevoSelectConfirmInfoFailed;
import app.revo.confirm.LogoutFailed;
import app.revo.confirm.RevoSelectConfirmViewModel;
import app.revo.confirm.RevoSelectState;

import kotlin.jvm.functions.Function2;

import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment;

import kotlin.Unit;

public final class ConfirmEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RevoSelectConfirmFragment fragment;

    /**
     * Set only by create on the copy it returns. The instance built directly by the constructor
     * keeps this null, so invokeSuspend run on that instance matches no branch and does nothing.
     */
    public Object eventValue;

    public final RevoSelectConfirmViewModel viewModel;

    public ConfirmEventCollector(RevoSelectConfirmFragment fragment, RevoSelectConfirmViewModel revoSelectConfirmViewModel, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.viewModel = revoSelectConfirmViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConfirmEventCollector confirmEventCollector = new ConfirmEventCollector(this.fragment, this.viewModel, completion);
        confirmEventCollector.eventValue = value;
        return confirmEventCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // create builds a new collector bound to the same fragment and view model, so this
        // instance is not changed. The cast throws ClassCastException if a non-null value is not a
        // RevoSelectState.
        ConfirmEventCollector collector = (ConfirmEventCollector) create((RevoSelectState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; otherwise the unit value is ignored.
        ResultKt.throwOnFailure(result);
        Object event = this.eventValue;
        if (event instanceof LoadRevoSelectConfirmInfoFailed) {
            LoadRevoSelectConfirmInfoFailed loadRevoSelectConfirmInfoFailed = (LoadRevoSelectConfirmInfoFailed) event;
            RevoSelectConfirmFragment fragment = this.fragment;
            RevoSelectConfirmFragment.bindUiState(fragment, loadRevoSelectConfirmInfoFailed.getErrorEntity());
        } else if (event instanceof ExecuteRevoSelectFailed) {
            ExecuteRevoSelectFailed executeRevoSelectFailed = (ExecuteRevoSelectFailed) event;
            RevoSelectConfirmFragment fragment2 = this.fragment;
            RevoSelectConfirmFragment.bindUiState(fragment2, executeRevoSelectFailed.getErrorEntity());
        } else if (event instanceof LogoutFailed) {
            LogoutFailed logoutFailed = (LogoutFailed) event;
            RevoSelectConfirmFragment fragment3 = this.fragment;
            RevoSelectConfirmFragment.bindUiState(fragment3, logoutFailed.getErrorEntity());
        } else if (event instanceof Idle) {
            ((AnalyticsTracker) this.viewModel.getNavigator()).showNoNetworkError();
        }
        return Unit.INSTANCE;
    }
}
