/*
 * Suspend predicate that checks each incoming value: it returns true when the value is non-null or
 * when the channel's l() check holds. It runs to completion in one call and returns a boxed
 * Boolean.
 */
package app.http.body;

import kotlin.ResultKt;
import coroutines2.Continuation;
import coroutinesimpl.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.Unit;

public final class ChannelHasDataLambda
extends SuspendLambda
implements Function2 {
    public Object value;
    public final ByteReadChannel channel;

    public ChannelHasDataLambda(ByteReadChannel channel, Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ChannelHasDataLambda channelHasDataLambda = new ChannelHasDataLambda(this.channel, continuation);
        // Keeps the first invoke argument for invokeSuspend to test, while the channel is shared
        // by every copy.
        channelHasDataLambda.value = object;
        return channelHasDataLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh copy, so separate checks never overwrite one another's value.
        return ((ChannelHasDataLambda)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // accepts a decoded value, or stops once the channel reports its state through l()
        boolean bl = this.value != null || this.channel.l();
        return bl;
    }
}
