/*
 * Logs the user out through the fragment's BriroNixViewModel, as a coroutine body with no
 * suspension points. invoke copies the lambda through create, keeping only the fragment. It then
 * runs invokeSuspend once, which reads the view model at that moment and calls logout.
 */
package loan.allselect.nav;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import brironix.BriroNixViewModel;

public final class BriroNixRefreshHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoanAllSelectFragment fragment;

    public BriroNixRefreshHandler(LoanAllSelectFragment loanAllSelectFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = loanAllSelectFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BriroNixRefreshHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BriroNixRefreshHandler briroNixRefreshHandler = (BriroNixRefreshHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        briroNixRefreshHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The view model is read from the fragment on each run rather than captured at
        // construction, so the current one is used.
        BriroNixViewModel viewModel = this.fragment.getViewModel();
        // Only dereferences the view model, so a null value throws NullPointerException before
        // logout is called.
        viewModel.getClass();
        viewModel.logout();
        return Unit.INSTANCE;
    }
}
