/*
 * Flow that decodes items from an upstream flow. Each collect wraps the downstream collector in a
 * new SerializedBodyCollector that holds the decoder factory, charset, type info and initial
 * value, then collects upstream through it.
 */
package app.http.body;

import app.reflect.typeinfo.TypeInfo;
import coroutines2.Continuation;
import http.AfterExchangePoint;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.nio.charset.Charset;

public final class CharsetDecodingFlow
implements Flow {
    public final Flow upstream;
    public final AfterExchangePoint decoderFactory;
    public final Charset charset;
    public final TypeInfo decoder;
    public final Object initialValue;

    public CharsetDecodingFlow(Flow upstream, AfterExchangePoint decoderFactory, Charset charset, TypeInfo decoder, Object initialValue) {
        this.upstream = upstream;
        this.decoderFactory = decoderFactory;
        this.charset = charset;
        this.decoder = decoder;
        this.initialValue = initialValue;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object object = this.upstream.collect(new SerializedBodyCollector(collector, this.decoderFactory, this.charset, this.decoder, this.initialValue), continuation);
        // A suspended upstream collect is reported as suspended. Otherwise the flow completes with
        // Unit and drops whatever upstream returned.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
