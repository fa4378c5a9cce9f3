/*
 * Suspend predicate that reports whether the value it is given is non-null. It never suspends and
 * returns a boxed Boolean.
 */
package app.http.body;

import kotlin.ResultKt;
import app.content.BaseContent2;
import coroutines2.Continuation;
import coroutinesimpl.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class HasValueFilterLambda
extends SuspendLambda
implements Function2 {
    public Object value;

    public HasValueFilterLambda(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Arity is always 2 here, whatever n the receiving instance was built with.
        HasValueFilterLambda hasValueFilterLambda = new HasValueFilterLambda(2, continuation);
        hasValueFilterLambda.value = object;
        return hasValueFilterLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a BaseContent2 or null, because any other type fails the cast
        // with ClassCastException.
        return ((HasValueFilterLambda)this.create((BaseContent2)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        return (BaseContent2)this.value != null;
    }
}
