/*
 * Saved state for a suspended BodyDecoder.decodeAll call, keeping the decoder, factory, charset,
 * type info and value across the suspension.
 */
package app.http.body;

import app.reflect.typeinfo.TypeInfo;
import coroutinesimpl.ContinuationImpl;
import http.AfterExchangePoint;

import java.nio.charset.Charset;

public final class DecodeContinuation extends ContinuationImpl {
    public BodyDecoder savedDecoder;
    public AfterExchangePoint decoderFactory;
    public Charset charset;
    public TypeInfo typeInfo;
    public Object value;
    public Object result;
    public int label;
    public final BodyDecoder owner;

    public DecodeContinuation(BodyDecoder bodyDecoder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bodyDecoder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // All four data arguments are passed as null, so on resumption the fields saved here are
        // the only copy of them.
        return this.owner.decodeAll(null, null, null, null, this);
    }
}
