package loan.allselect.nav;

import app.common2.ResultKt;
import app.error.dialog.ErrorDialogNavigator;
import coroutines.Continuation2;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda;
import functions.TwoArgFunction;
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment;
import app.api.model.UnitValue;
import brironix.Initial;
import brironix.LoadLoanInfoFailed;
import brironix.BriroNixAction;
import brironix.BriroNixViewModel;
import brironix.LogoutFailed;

/**
 * Handles one BriroNixAction per emission. Both failure actions pass their error entity to the
 * fragment. Initial shows the no-network error. Any other action is ignored.
 */
public final class BriroNixStateHandler extends SuspendLambda implements TwoArgFunction {
    public final LoanAllSelectFragment fragment;
    public Object state;
    public final BriroNixViewModel viewModel;

    public BriroNixStateHandler(LoanAllSelectFragment loanAllSelectFragment, BriroNixViewModel briroNixViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = loanAllSelectFragment;
        this.viewModel = briroNixViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        BriroNixStateHandler briroNixStateHandler = new BriroNixStateHandler(this.fragment, this.viewModel, continuation);
        // The emitted action is stored here so invokeSuspend can read it after create.
        briroNixStateHandler.state = obj;
        return briroNixStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh handler is built for each emitted action, so a stored state is never reused
        // across emissions.
        BriroNixStateHandler briroNixStateHandler = (BriroNixStateHandler) create((BriroNixAction) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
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
            LoanAllSelectFragment.observeUiState(loanAllSelectFragment, ((LoadLoanInfoFailed) briroNixAction).errorEntity);
        } else if (briroNixAction instanceof LogoutFailed) {
            LoanAllSelectFragment.observeUiState(loanAllSelectFragment, ((LogoutFailed) briroNixAction).errorEntity);
        } else if (briroNixAction instanceof Initial) {
            ((ErrorDialogNavigator) this.viewModel.navigator).showNoNetworkError();
        }
        return UnitValue.INSTANCE;
    }
}
