/*
 * Suspend block that, when invoked, reads the fragment's launcher value as a String and passes it,
 * along with the fragment, to Q_2.a. invoke makes a fresh instance through create and runs its
 * body at once. The body never suspends, so Unit is returned.
 */
package app.lineup.flow;

import androidx.fragment.app.Q_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jp.branovo.cr.cardsetting.ui.CardSettingFragment;

import kotlinx.coroutines.L_2;

import kotlin.Unit;

public final class ValueLoader extends coroutinejvm.SuspendLambda implements functions.Function2 {

    public final CardSettingFragment fragment;

    public ValueLoader(CardSettingFragment creditCardFragment, coroutines2.Continuation continuation) {
        super(2, continuation);
        fragment = creditCardFragment;
    }

    @Override
    public final coroutines2.Continuation create(Object obj, coroutines2.Continuation continuation) {
        return new ValueLoader(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Unit argument is only cast; create ignores it and copies just the fragment.
        ValueLoader loadEventAndErrorCollection = (ValueLoader) create((UnitValue) obj, (coroutines2.Continuation) obj2);
        UnitValue unit = Unit.INSTANCE;
        loadEventAndErrorCollection.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CardSettingFragment creditCardFragment = fragment;
        // The cast fails with ClassCastException if the launcher holds a value that is not a
        // String.
        String value = (String) creditCardFragment.launcher.getValue();
        Q_2.a(L_2.o(), creditCardFragment, value);
        return Unit.INSTANCE;
    }
}
