/*
 * Reacts to each borrowing state that a flow emits. create builds a fresh handler that carries the
 * state, invoke runs that handler at once, and invokeSuspend branches on the state's type.
 * Borrowing and logout failures hand their error entity to the fragment's bindEvents, and Idle
 * asks the view model's navigator to show a no-network error. Any other state does nothing.
 */
package app.borrowing;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.error.dialog.ErrorDialogNavigator;
import app.error2.ErrorEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.logging.DebugLogger;
import app.renewal.BorrowingFailed;
import app.renewal.BorrowingState;
import app.renewal.Idle;
import app.renewal.LogoutFailed;
import app.renewal.RenewalViewModel;
import app.suspend.SuspendLambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import jp.branovo.cr.borrowing.ui.BorrowingFragment;

/** Handles each emitted borrowing state. */
public final class BorrowingEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned by create before invokeSuspend reads it, and cast to BorrowingState only there.
     */
    public Object state;

    public final BorrowingFragment fragment;

    public final RenewalViewModel viewModel;

    public BorrowingEventHandler(BorrowingFragment fragment, RenewalViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BorrowingEventHandler response = new BorrowingEventHandler(fragment, viewModel, completion);
        response.state = value;
        return response;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast to BorrowingState throws ClassCastException for any other value, before any
        // handling runs.
        BorrowingEventHandler handler = (BorrowingEventHandler) create((BorrowingState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously and its result is discarded, so invoke reports Unit whatever happens
        // inside.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BorrowingState renew = (BorrowingState) state;
        if (renew instanceof BorrowingFailed) {
            ErrorEntity errorEntity = ((BorrowingFailed) renew).errorEntity;
            // Only the borrowing failure is logged before it is shown; a logout failure goes
            // straight to the fragment.
            DebugLogger.INSTANCE.d(errorEntity);
            BorrowingFragment.bindEvents(fragment, errorEntity);
        } else if (renew instanceof LogoutFailed) {
            BorrowingFragment.bindEvents(fragment, ((LogoutFailed) renew).errorEntity);
        } else if (renew instanceof Idle) {
            ((ErrorDialogNavigator) viewModel.navigator).showNoNetworkError();
        }
        return Unit.INSTANCE;
    }
}
