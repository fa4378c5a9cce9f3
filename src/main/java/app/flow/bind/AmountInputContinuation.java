/*
 * A suspend lambda that takes the text of an amount field and stores the parsed number in the
 * select screen's shared view state. Empty text sets the amount to null; any other text is parsed
 * as an int. The state is written with a compare-and-set retry loop, so a change made by another
 * writer between the read and the write is not overwritten. invoke runs the body once and returns
 * Unit.
 */
package app.flow.bind;

import app.alvavex.AppDeQuareVelSelectViewModel;
import app.alvavex.AppDeQuareVelSelectViewState;
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AmountInputContinuation extends SuspendLambda implements Function2 {
    /**
     * The CharSequence passed to create; the body reads it only on the instance create returns.
     */
    public Object input;
    public final /* synthetic */ AppDeQuareVelSelectFragment fragment;

    public AmountInputContinuation(AppDeQuareVelSelectFragment appDeQuareVelSelectFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = appDeQuareVelSelectFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AmountInputContinuation amountInputContinuation = new AmountInputContinuation(this.fragment, continuation);
        amountInputContinuation.input = obj;
        return amountInputContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        Continuation continuation = (Continuation) obj2;
        AmountInputContinuation amountInputContinuation = (AmountInputContinuation) create(charSequence, continuation);
        Unit unit = Unit.INSTANCE;
        amountInputContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.input;
        // Text that is not a plain integer or is out of int range makes parseInt throw
        // NumberFormatException: "12a" and "3000000000" both throw, while "0042" becomes 42.
        Integer amount = charSequence.length() == 0 ? null : Integer.valueOf(Integer.parseInt(charSequence.toString()));
        int i = AppDeQuareVelSelectFragment.DEFAULT_MODE;
        AppDeQuareVelSelectViewModel sharedViewModel = this.fragment.getSharedViewModel();
        MutableStateFlow stateFlow = sharedViewModel.stateFlow;
        Object value = stateFlow.getValue();
        // copy$default replaces only the amount: mask 61 (binary 111101) marks every parameter
        // except the second as defaulted, so the other fields keep their current values.
        while (!stateFlow.compareAndSet(value, AppDeQuareVelSelectViewState.copy$default((AppDeQuareVelSelectViewState) value, null, amount, null, null, false, false, 61))) {
            // Reached when another writer changed the state after it was read; the loop retries
            // with the fresh value.
            value = stateFlow.getValue();
        }
        return Unit.INSTANCE;
    }
}
