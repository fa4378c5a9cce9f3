/*
 * Suspend lambda that, when run in a CoroutineScope, starts loading the simulation through the
 * fragment's view model. It keeps only the fragment: create builds a fresh instance for each call
 * and ignores the scope argument. invokeSuspend calls loadSimulation directly and returns Unit
 * without suspending.
 */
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
import kotlinx.coroutines.CoroutineScope;
import zalsalio.ZalsaLioViewModel;

public final class SimulateLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RevoSelectSimulateFragment fragment;

    public SimulateLoader(RevoSelectSimulateFragment revoSelectSimulateFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = revoSelectSimulateFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SimulateLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SimulateLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The view model is fetched from the fragment when the lambda runs, not when it is built.
        // So whatever getViewModel returns at that moment is the one that gets loaded.
        ZalsaLioViewModel viewModel = this.fragment.getViewModel();
        viewModel.loadSimulation();
        return Unit.INSTANCE;
    }
}
