package availableamount;

import coroutines2.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import app.tellador.AvailableAmountViewModel;
import app.tellador.FetchSeamlessInfoLambda;
import androidx.lifecycle.v0_2;
import functions.TwoArgFunction;
import io.ktor.utils.io.O_2;
import jp.branovo.cr.availableamount.ui.AvailableAmountFragment;
import app.api.model.UnitValue;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine body that asks the fragment's presenter to fetch seamless login info.
 */
public final class AvailableAmountLoadCoroutine extends SuspendLambda implements TwoArgFunction {

    public final AvailableAmountFragment fragment;

    public AvailableAmountLoadCoroutine(AvailableAmountFragment availableAmountFragment, Continuation2 continuation2) {
        this.fragment = availableAmountFragment;
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new AvailableAmountLoadCoroutine(this.fragment, continuation2);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object value, Object continuation) {
        // The scope argument is only used to build a fresh instance; each call runs on its own
        // copy, never on this one.
        AvailableAmountLoadCoroutine availableAmountLoadCoroutine = (AvailableAmountLoadCoroutine) create((CoroutineScope) value, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so the result of invokeSuspend is ignored and Unit is returned.
        availableAmountLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs first so that a failure result passed in is raised before any work starts.
        p5.p_2.D(result);
        // Static read that initializes the fragment class.
        int initTrigger = AvailableAmountFragment.initTrigger;
        AvailableAmountViewModel presenter = this.fragment.getPresenter();
        presenter.getClass();
        // Starts the fetch in the presenter's own scope, so it runs under the presenter's
        // lifetime, not this coroutine's.
        O_2.F(v0_2.j(presenter), null, 0, new FetchSeamlessInfoLambda(presenter, null), 3);
        return UnitValue.INSTANCE;
    }
}
