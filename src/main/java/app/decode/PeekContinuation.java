/*
 * Two-argument suspend lambda that checks a value against a channel. It returns true when the
 * value is non-null or the channel is closed for reading, and false for a null value while the
 * channel is still open. It never suspends.
 */
package app.decode;

import app.common2.CoreFunctions;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PeekContinuation extends SuspendLambda implements Function2 {
    public final ByteReadChannel $channel;
    public /* synthetic */ Object value;

    public PeekContinuation(ByteReadChannel channel, Continuation continuation) {
        super(2, continuation);
        this.$channel = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PeekContinuation peekContinuation = new PeekContinuation(this.$channel, continuation);
        // value is set only here, so each invoke goes through create to get a fresh instance
        // holding its argument.
        peekContinuation.value = obj;
        return peekContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PeekContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreFunctions.throwOnFailure(obj);
        return Boolean.valueOf(this.value != null || this.$channel.isClosedForRead());
    }
}
