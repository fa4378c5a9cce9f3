/*
 * Coroutine body that runs once for each effect. create stores the effect in L$0, invoke runs the
 * new instance at once, and invokeSuspend picks a branch by the effect's runtime type. Each
 * failure type hands its own error entity to the fragment's static observeUiState, and Idle goes
 * through the view model's navigator. The body has no suspension point, so handling finishes
 * before invoke returns.
 */
package app.loan.confirm;

import app.error.dialog.ErrorDialogNavigator;

import app.loan.confirm2.Idle;

import app.loan.confirm2.LoadLoanAllConfirmInfoFailed;

import app.loan.confirm2.LoanAllConfirmApplyFailed;

import app.loan.confirm2.LoanAllConfirmEffect;

import app.loan.confirm2.LoanAllConfirmViewModel;

import app.loan.confirm2.LogoutFailed;

import jp.branovo.cr.loan.all.confirm.ui.LoanAllConfirmFragment;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


/**
 * Handles each confirm-screen effect: error effects go to the fragment's observeUiState, and an
 * Idle effect opens the no-network error dialog.
 */
public final class ConfirmStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The effect to handle, set by create and read only in invokeSuspend.
     */
    public Object L$0;
    /**
     * Supplies the navigator used by the Idle branch.
     */
    public final LoanAllConfirmViewModel $viewModelHolder;
    public final LoanAllConfirmFragment this$0;

    public ConfirmStateCollector(LoanAllConfirmFragment loanAllConfirmFragment, LoanAllConfirmViewModel loanAllConfirmViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = loanAllConfirmFragment;
        this.$viewModelHolder = loanAllConfirmViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConfirmStateCollector confirmStateCollector = new ConfirmStateCollector(this.this$0, this.$viewModelHolder, continuation);
        // The effect is kept on the new instance because invokeSuspend receives only Unit.
        confirmStateCollector.L$0 = value;
        return confirmStateCollector;
    }

    @Override
    public final Object invoke(Object effect, Object continuation) {
        // A non-null value that is not a LoanAllConfirmEffect makes this cast throw before
        // anything is handled.
        ConfirmStateCollector confirmStateCollector = (ConfirmStateCollector) create((LoanAllConfirmEffect) effect, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        confirmStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Called before the effect is read, so a failed result is rethrown first.
        ResultKt.throwOnFailure(result);
        LoanAllConfirmEffect loanAllConfirmEffect = (LoanAllConfirmEffect) this.L$0;
        // Branches are checked in order and only the first match runs. A null or unlisted effect
        // matches none and falls through to return Unit. For Idle, the navigator must be an
        // ErrorDialogNavigator or the cast throws.
        if (loanAllConfirmEffect instanceof LoadLoanAllConfirmInfoFailed) {
            LoanAllConfirmFragment.observeUiState(this.this$0, ((LoadLoanAllConfirmInfoFailed) loanAllConfirmEffect).getErrorEntity());
        } else if (loanAllConfirmEffect instanceof LoanAllConfirmApplyFailed) {
            LoanAllConfirmFragment.observeUiState(this.this$0, ((LoanAllConfirmApplyFailed) loanAllConfirmEffect).getErrorEntity());
        } else if (loanAllConfirmEffect instanceof LogoutFailed) {
            LoanAllConfirmFragment.observeUiState(this.this$0, ((LogoutFailed) loanAllConfirmEffect).getErrorEntity());
        } else if (loanAllConfirmEffect instanceof Idle) {
            ((ErrorDialogNavigator) this.$viewModelHolder.navigator).showNoNetworkError();
        }
        // Returned for every effect, whether or not a branch handled it.
        return Unit.INSTANCE;
    }
}
