/*
 * A coroutine body, keyed to a BriroNixConfirmFragment, that asks the fragment's view model to log
 * out. invoke runs it on a new instance from create, and the body never suspends.
 */
package confirmui;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import app.loan.select.BriroNixConfirmViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import jp.branovo.cr.loan.select.confirm.ui.BriroNixConfirmFragment;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ConfirmLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BriroNixConfirmFragment fragment;

    public ConfirmLaunchCoroutine(BriroNixConfirmFragment briroNixConfirmFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = briroNixConfirmFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        // The obj argument is ignored, and only the fragment is carried into the new instance.
        return new ConfirmLaunchCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope for the cast to pass, although the body never uses the
        // scope.
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation2 = (Continuation) p2;
        return ((ConfirmLaunchCoroutine) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure held in $result before logout is called.
        ResultKt.throwOnFailure($result);
        BriroNixConfirmFragment fragment = this.fragment;
        BriroNixConfirmViewModel briroNixViewModel = fragment.getBriroNixViewModel();
        // The logout runs in the view model's own scope, not this coroutine's. The body returns
        // Unit as soon as this call returns.
        briroNixViewModel.logout();
        return Unit.INSTANCE;
    }
}
