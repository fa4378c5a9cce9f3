/*
 * Reacts to each emitted BriroNixAction on the loan selection fragment. For every emission, invoke
 * calls create, which stores the emitted value in state on a fresh instance. invokeSuspend then
 * reads that state and dispatches on its type: the failure actions go to the fragment's
 * observeUiState, and Initial goes to the view model's navigator. The instance held by the
 * collector serves only as a template, and each emission gets its own copy.
 */
package loan.allselect.nav;

import kotlin.ResultKt;
import app.error.dialog.ErrorDialogNavigator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment;
import kotlin.Unit;
import brironix.Initial;
import brironix.LoadLoanInfoFailed;
import brironix.BriroNixAction;
import brironix.BriroNixViewModel;
import brironix.LogoutFailed;

/**
 * Handles one BriroNixAction per emission. Both failure actions pass their error entity to the
 * fragment. Initial shows the no-network error. Any other action is ignored.
 */
public final class BriroNixStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoanAllSelectFragment fragment;
    /**
     * Set only by create, so it stays null on an instance built directly through the constructor.
     */
    public Object state;
    public final BriroNixViewModel viewModel;

    public BriroNixStateHandler(LoanAllSelectFragment loanAllSelectFragment, BriroNixViewModel briroNixViewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = loanAllSelectFragment;
        this.viewModel = briroNixViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BriroNixStateHandler briroNixStateHandler = new BriroNixStateHandler(this.fragment, this.viewModel, continuation);
        briroNixStateHandler.state = obj;
        return briroNixStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets a new instance through create, so the state of one action never
        // carries into the next.
        BriroNixStateHandler briroNixStateHandler = (BriroNixStateHandler) create((BriroNixAction) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        briroNixStateHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast fails if something other than a BriroNixAction was emitted.
        BriroNixAction briroNixAction = (BriroNixAction) this.state;
        boolean z = briroNixAction instanceof LoadLoanInfoFailed;
        LoanAllSelectFragment loanAllSelectFragment = this.fragment;
        if (z) {
            // The fragment and the failure's error entity go to a static method of the fragment
            // class.
            LoanAllSelectFragment.observeUiState(loanAllSelectFragment, ((LoadLoanInfoFailed) briroNixAction).getErrorEntity());
        } else if (briroNixAction instanceof LogoutFailed) {
            LoanAllSelectFragment.observeUiState(loanAllSelectFragment, ((LogoutFailed) briroNixAction).getErrorEntity());
        } else if (briroNixAction instanceof Initial) {
            ((ErrorDialogNavigator) this.viewModel.navigator).showNoNetworkError();
        }
        // Returns Unit for every action, including ignored ones, so this handler never suspends
        // the flow.
        return Unit.INSTANCE;
    }
}
