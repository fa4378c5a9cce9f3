/*
 * Holds the suspended state of mapToNicosApiException. The body, exception and serializer fields
 * keep values alive across a suspension, and invokeSuspend re-enters that method with this object.
 */
package app.renewal2;

import kotlinx.serialization.json.Json;

import io.ktor.client.plugins.ResponseException;

import kotlinx.serialization.KSerializer;

public final class ErrorResponseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Json body;
    public ResponseException exception;
    public KSerializer serializer;
    public Object result;
    public int stateBits;
    public final NicosApiErrorRecovery repository;

    public ErrorResponseContinuation(NicosApiErrorRecovery nicosApiErrorRecovery, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = nicosApiErrorRecovery;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        // Re-entry passes null for the argument together with this continuation, which carries
        // result and stateBits into the resumed call.
        return this.repository.mapToNicosApiException(null, this);
    }
}
