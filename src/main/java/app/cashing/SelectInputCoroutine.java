/*
 * Turns each text value from an input into an integer and dispatches it to the fragment's view
 * model state store as an IntegerStateUpdate. create stores the text in a new instance, and invoke
 * runs the body immediately and returns Unit.
 */
package app.cashing;

import app.cashing.select.CashingSelectViewModel;

import kotlin.Unit;

import lanrotro.select.IntegerStateUpdate;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jp.branovo.cr.cashing.select.ui.CashingSelectFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class SelectInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CashingSelectFragment fragment;

    public SelectInputCoroutine(CashingSelectFragment cashingSelectFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cashingSelectFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectInputCoroutine coroutine = new SelectInputCoroutine(this.fragment, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CharSequence, or the cast throws ClassCastException.
        SelectInputCoroutine coroutine = (SelectInputCoroutine) create((CharSequence) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuationLambda = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CharSequence text = (CharSequence) this.value;

        // Empty text counts as 0: "" gives 0, "1500" gives 1500 and "-5" gives -5; text such as
        // "12a", or a number above 2147483647, makes parseInt throw NumberFormatException, and no
        // update is dispatched.
        int intValue = text.length() == 0 ? 0 : Integer.parseInt(text.toString());
        int i = CashingSelectFragment.NO_VALUE;
        CashingSelectViewModel viewModel = this.fragment.getCashingViewModel();
        Integer payment = new Integer(intValue);
        // Each parsed value is dispatched, so typing "15" one digit at a time sends 1 and then 15.
        viewModel.stateStore.dispatch(new IntegerStateUpdate(1, payment));
        return Unit.INSTANCE;
    }
}
