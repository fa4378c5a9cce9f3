/*
 * Suspend lambda that turns the text of an amount field into an int and dispatches it to the
 * selection view model's state holder. Each create call makes a fresh instance bound to the new
 * text. invoke runs the body straight away, so it never suspends and always returns Unit.
 */
package app.lanrotro.select;

import lanrotro.select.LanroTroSelectViewModel;
import lanrotro.select.IntegerStateUpdate;

import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment;


public final class AmountParseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LanroTroSelectFragment fragment;
    /**
     * The CharSequence given to create; invoke casts it, so other types fail there.
     */
    public Object input;

    public AmountParseCoroutine(LanroTroSelectFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        AmountParseCoroutine result = new AmountParseCoroutine(this.fragment, completion);
        result.input = value;
        return result;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        AmountParseCoroutine result = (AmountParseCoroutine) create((java.lang.CharSequence) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any parsing.
        kotlin.ResultKt.throwOnFailure(result);
        java.lang.CharSequence charSequence = (java.lang.CharSequence) this.input;
        // An empty field counts as zero.
        int amount = charSequence.length() == 0 ? 0 : Integer.parseInt(charSequence.toString());
        LanroTroSelectViewModel viewmodel = this.fragment.getViewModel();
        // This call only forces a NullPointerException if getViewModel returned null.
        viewmodel.getClass();
        IntegerStateUpdate update = new IntegerStateUpdate(0, new Integer(amount));
        viewmodel.stateHolder.dispatch(update);
        return kotlin.Unit.INSTANCE;
    }
}
