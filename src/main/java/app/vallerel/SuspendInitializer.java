/*
 * Suspend lambda of arity 2 whose body does no work: invokeSuspend only rethrows a failure carried
 * in the resumed value and otherwise returns Unit. create ignores its first argument and returns a
 * fresh instance bound to the given continuation. invoke casts its arguments to a CoroutineScope
 * and a Continuation, builds that fresh instance, runs its body once with Unit and returns Unit in
 * every case.
 */
package app.vallerel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public SuspendInitializer(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendInitializer(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SuspendInitializer suspendInitializer = (SuspendInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
