/*
 * Starts the fetch work of the available-amount fragment's presenter. invokeSuspend checks the
 * resumed result, reads a static field of the fragment class, then launches a
 * FetchSeamlessInfoLambda with an explicit empty context and default start, returning without
 * waiting for it.
 */
package availableamount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import app.tellador.AvailableAmountViewModel;
import app.tellador.FetchSeamlessInfoLambda;
import androidx.lifecycle.v0_2;
import kotlin.jvm.functions.Function2;
import jp.branovo.cr.availableamount.ui.AvailableAmountFragment;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class AvailableAmountLoadCoroutine extends SuspendLambda implements Function2 {

    public final AvailableAmountFragment fragment;

    public AvailableAmountLoadCoroutine(AvailableAmountFragment availableAmountFragment, Continuation continuation2) {
        this.fragment = availableAmountFragment;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // The incoming value is not kept; each copy carries only the fragment.
        return new AvailableAmountLoadCoroutine(this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException if the first argument is not a CoroutineScope.
        AvailableAmountLoadCoroutine availableAmountLoadCoroutine = (AvailableAmountLoadCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        availableAmountLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p5.p_2.D(result);
        // Static read that initializes the fragment class.
        int initTrigger = AvailableAmountFragment.initTrigger;
        AvailableAmountViewModel presenter = this.fragment.getPresenter();
        // Calling getClass throws NullPointerException if the fragment has no presenter, before
        // anything is launched.
        presenter.getClass();
        // An empty context and default start are what launch uses when they are omitted, so the
        // job starts right away in the scope obtained from the presenter.
        kotlinx.coroutines.BuildersKt.launch(v0_2.j(presenter), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchSeamlessInfoLambda(presenter, null));
        return Unit.INSTANCE;
    }
}
