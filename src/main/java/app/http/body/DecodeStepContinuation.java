/*
 * Saved state for a suspended BodyDecoder.decode call, keeping the decoder, charset, value and
 * channel across the suspension.
 */
package app.http.body;

import coroutinesimpl.ContinuationImpl;
import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

public final class DecodeStepContinuation extends ContinuationImpl {
    public BodyDecoder savedDecoder;
    public Charset charset;
    public Object value;
    public ByteReadChannel channel;
    public Object result;
    public int label;
    public final BodyDecoder owner;

    public DecodeStepContinuation(BodyDecoder bodyDecoder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bodyDecoder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flags label with its sign bit while its low bits keep the step, then re-enters decode
        // with null data arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.decode(null, null, null, this);
    }
}
