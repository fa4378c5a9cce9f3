/*
 * Generic FlowCollector that hands every emitted value, with the caller's continuation, to a
 * stored suspend function.
 */
package mirerex.exchange.nav;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionCollector<T> implements FlowCollector<T> {
    public final Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> block;

    public FunctionCollector(Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> suspendRoute) {
        this.block = suspendRoute;
    }

    @Override
    public final Object emit(T page, Continuation<? super Unit> continuation) {
        Object invoke = this.block.invoke(page, continuation);
        // A suspended block returns COROUTINE_SUSPENDED, which is passed up unchanged. A block
        // that finished returns something that is reported as Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
