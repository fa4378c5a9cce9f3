/*
 * A coroutine body that reacts to BriroNixConfirmViewModel states on a BriroNixConfirmFragment.
 * invoke casts its arguments, then runs invokeSuspend on a new instance from create. invokeSuspend
 * passes the error entity of each failure state to the fragment and sends the idle state to the
 * view model's error navigator. It never suspends and always returns Unit.
 */
package confirmui;

import common2.CommonUtils;
import app.error.dialog.ErrorDialogNavigator;
import app.loan.select.LoadBriroNixConfirmInfoFailed;
import app.loan.select.BriroNixApplyFailed;
import app.loan.select.BriroNixConfirmViewModel;
import app.loan.select.BriroNixIdle;
import app.loan.select.BriroNixState;
import app.loan.select.LogoutFailed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import jp.branovo.cr.loan.select.confirm.ui.BriroNixConfirmFragment;
import kotlin.Unit;

/**
 * Collects BriroNixState values. Each emission runs on a fresh copy made by create, which holds
 * that state in event.
 */
public final class ConfirmEventHandler extends SuspendLambda implements Function2 {
    /**
     * Set only on instances made by create. It is null on the instance built directly by the
     * constructor.
     */
    public Object event;
    public final BriroNixConfirmFragment fragment;
    public final BriroNixConfirmViewModel viewModel;

    public ConfirmEventHandler(BriroNixConfirmFragment briroNixConfirmFragment, BriroNixConfirmViewModel briroNixConfirmViewModel, Continuation continuation) {
        // The 2 is the arity passed to SuspendLambda, matching the two arguments of invoke.
        super(2, continuation);
        this.fragment = briroNixConfirmFragment;
        this.viewModel = briroNixConfirmViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        // The fragment and view model are shared with the new instance, and only event differs per
        // copy.
        ConfirmEventHandler confirmeventhandler = new ConfirmEventHandler(this.fragment, this.viewModel, $completion);
        confirmeventhandler.event = obj;
        return confirmeventhandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a BriroNixState and p2 a Continuation, or the casts throw ClassCastException.
        BriroNixState briroNixState = (BriroNixState) p1;
        Continuation continuation2 = (Continuation) p2;
        return ((ConfirmEventHandler) create(briroNixState, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If $result holds a failure, it is rethrown here before any state is handled.
        CommonUtils.throwOnFailure($result);
        BriroNixState briroNixState = (BriroNixState) this.event;
        // Only these four state types are handled, and any other state falls through to the Unit
        // return with no effect.
        if (briroNixState instanceof LoadBriroNixConfirmInfoFailed) {
            LoadBriroNixConfirmInfoFailed loadBriroNixConfirmInfoFailed = (LoadBriroNixConfirmInfoFailed) briroNixState;
            BriroNixConfirmFragment briroNixConfirmFragment = this.fragment;
            // Each of the three failure branches passes only its errorEntity field to the
            // fragment's access$observeState.
            BriroNixConfirmFragment.access$observeState(briroNixConfirmFragment, loadBriroNixConfirmInfoFailed.errorEntity);
        } else if (briroNixState instanceof BriroNixApplyFailed) {
            BriroNixApplyFailed briroNixApplyFailed = (BriroNixApplyFailed) briroNixState;
            BriroNixConfirmFragment briroNixConfirmFragment2 = this.fragment;
            BriroNixConfirmFragment.access$observeState(briroNixConfirmFragment2, briroNixApplyFailed.errorEntity);
        } else if (briroNixState instanceof LogoutFailed) {
            LogoutFailed logoutFailed = (LogoutFailed) briroNixState;
            BriroNixConfirmFragment briroNixConfirmFragment3 = this.fragment;
            BriroNixConfirmFragment.access$observeState(briroNixConfirmFragment3, logoutFailed.errorEntity);
        } else if (briroNixState instanceof BriroNixIdle) {
            ((ErrorDialogNavigator) this.viewModel.confirmDataModel).showFlowError();
        }
        return Unit.INSTANCE;
    }
}
