package app.renewal2;

import app.serialization2.JsonConfigHolder;

import io.ktor.client.plugins.ResponseException;

import kotlinx.serialization.KSerializer;

/**
 * Suspension state for mapToNicosApiException; keeps the exception, body and serializer while the
 * response is read.
 */
public final class ErrorResponseContinuation extends Ea.c_2 {
    public JsonConfigHolder body;
    public ResponseException exception;
    public KSerializer serializer;
    public Object result;
    public int stateBits;
    public final NicosApiErrorRecovery repository;

    public ErrorResponseContinuation(NicosApiErrorRecovery nicosApiErrorRecovery, Ea.c_2 completion) {
        super(completion);
        this.repository = nicosApiErrorRecovery;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        return this.repository.mapToNicosApiException(null, this);
    }
}
