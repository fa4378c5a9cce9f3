/*
 * Suspension frame for EventBusPoster.deserialize that keeps the channel in L$0 and the type info
 * in L$1. On resume it sets the sign bit of label and re-enters deserialize with null arguments.
 */
package app.decode;

import app.reflect.typeinfo.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import request.EventBusPoster;

public final class ReadContinuation extends ContinuationImpl {
    public ByteReadChannel L$0;
    public TypeInfo L$1;
    public int label;
    public /* synthetic */ Object result;

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EventBusPoster.deserialize(null, null, null, null, this);
    }
}
