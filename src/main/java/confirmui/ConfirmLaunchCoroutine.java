package confirmui;

import androidx.lifecycle.ViewModelKt;
import common2.CommonUtils;
import app.loan.select.BriroNixConfirmViewModel;
import app.loan.select.BriroNixLoadAction;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import coroutines2.Continuation2;
import functions.TwoArgFunction;
import io.ktor.utils.io.O_2;
import jp.branovo.cr.loan.select.confirm.ui.BriroNixConfirmFragment;
import app.api.model.UnitValue;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts the loan select load on the fragment's view model.
 */
public final class ConfirmLaunchCoroutine extends SuspendLambda implements TwoArgFunction {
    public final BriroNixConfirmFragment fragment;

    public ConfirmLaunchCoroutine(BriroNixConfirmFragment briroNixConfirmFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = briroNixConfirmFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 $completion) {
        // The scope argument is not kept. Only the fragment carries over to the new instance.
        return new ConfirmLaunchCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation2 continuation2 = (Continuation2) p2;
        return ((ConfirmLaunchCoroutine) create(coroutineScope, continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before doing any work.
        CommonUtils.throwOnFailure($result);
        BriroNixConfirmFragment fragment = this.fragment;
        BriroNixConfirmViewModel briroNixViewModel = fragment.getBriroNixViewModel();
        // Passes the view model's own scope, not this coroutine's, with a new
        // BriroNixLoadAction. The body returns Unit as soon as this call returns.
        O_2.F(ViewModelKt.getViewModelScope(briroNixViewModel), null, 0, new BriroNixLoadAction(briroNixViewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
