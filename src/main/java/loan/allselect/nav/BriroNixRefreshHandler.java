package loan.allselect.nav;

import androidx.lifecycle.v0_2;
import app.common2.ResultKt;
import coroutines.Continuation2;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda;
import functions.TwoArgFunction;
import io.ktor.utils.io.O_2;
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment;
import app.api.model.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import brironix.BriroNixViewModel;
import brironix.LogoutCoroutine;

/**
 * Starts the logout coroutine in the view model's scope. Nothing suspends here; the logout runs on
 * its own.
 */
public final class BriroNixRefreshHandler extends SuspendLambda implements TwoArgFunction {
    public final LoanAllSelectFragment fragment;

    public BriroNixRefreshHandler(LoanAllSelectFragment loanAllSelectFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = loanAllSelectFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new BriroNixRefreshHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BriroNixRefreshHandler briroNixRefreshHandler = (BriroNixRefreshHandler) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        briroNixRefreshHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value read here is not used.
        int i = LoanAllSelectFragment.defaultIndex;
        BriroNixViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // Launched without waiting, so this body returns before the logout finishes.
        O_2.F(v0_2.j(viewModel), null, 0, new LogoutCoroutine(viewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
