package confirmui;

import common2.CommonUtils;
import app.error.dialog.ErrorDialogNavigator;
import app.loan.select.LoadBriroNixConfirmInfoFailed;
import app.loan.select.BriroNixApplyFailed;
import app.loan.select.BriroNixConfirmViewModel;
import app.loan.select.BriroNixIdle;
import app.loan.select.BriroNixState;
import app.loan.select.LogoutFailed;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import coroutines2.Continuation2;
import functions.TwoArgFunction;
import jp.branovo.cr.loan.select.confirm.ui.BriroNixConfirmFragment;
import app.api.model.UnitValue;

/**
 * Collects BriroNixState values. Each emission runs on a fresh copy made by create, which holds
 * that state in event.
 */
public final class ConfirmEventHandler extends SuspendLambda implements TwoArgFunction {
    public Object event;
    public final BriroNixConfirmFragment fragment;
    public final BriroNixConfirmViewModel viewModel;

    public ConfirmEventHandler(BriroNixConfirmFragment briroNixConfirmFragment, BriroNixConfirmViewModel briroNixConfirmViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = briroNixConfirmFragment;
        this.viewModel = briroNixConfirmViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 $completion) {
        ConfirmEventHandler confirmeventhandler = new ConfirmEventHandler(this.fragment, this.viewModel, $completion);
        // The copy keeps its own state, so emissions handled one after another never read each
        // other's event.
        confirmeventhandler.event = obj;
        return confirmeventhandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BriroNixState briroNixState = (BriroNixState) p1;
        Continuation2 continuation2 = (Continuation2) p2;
        return ((ConfirmEventHandler) create(briroNixState, continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before any state is read.
        CommonUtils.throwOnFailure($result);
        BriroNixState briroNixState = (BriroNixState) this.event;
        // The three failure states each pass their errorEntity to the fragment. Idle shows the
        // flow error through confirmDataModel. Any other state is ignored.
        if (briroNixState instanceof LoadBriroNixConfirmInfoFailed) {
            LoadBriroNixConfirmInfoFailed loadBriroNixConfirmInfoFailed = (LoadBriroNixConfirmInfoFailed) briroNixState;
            BriroNixConfirmFragment briroNixConfirmFragment = this.fragment;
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
        // Nothing here suspends, so the result is always Unit.
        return UnitValue.INSTANCE;
    }
}
