package app.revo.simulate;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import jp.branovo.cr.revo.select.simulate.RevoSelectSimulateFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.J_2;
import zalsalio.LoadSimulateInfoContinuation;
import zalsalio.ZalsaLioViewModel;

/**
 * One-shot coroutine body that starts loading simulate info in the view model's scope.
 */
public final class SimulateLoader extends SuspendLambda implements Function2<J_2, Continuation<? super Unit>, Object> {
    public final RevoSelectSimulateFragment fragment;

    public SimulateLoader(RevoSelectSimulateFragment revoSelectSimulateFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = revoSelectSimulateFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new SimulateLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(J_2 coroutineScope, Continuation<? super Unit> continuation) {
        return ((SimulateLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The read value is never used; the line only touches the fragment class's static field.
        int i = RevoSelectSimulateFragment.$stable;
        ZalsaLioViewModel viewModel = this.fragment.getViewModel();
        // The load runs in the view model's scope, so it outlives this lambda's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSimulateInfoContinuation(viewModel, null));
        return Unit.INSTANCE;
    }
}
