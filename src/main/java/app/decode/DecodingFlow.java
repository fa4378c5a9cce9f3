/*
 * Cold flow that decodes a source flow's items: each collect wraps the downstream collector in a
 * new CharsetDecodingFlow carrying the charset, type info and channel, then collects the source
 * into it.
 */
package app.decode;

import java.nio.charset.Charset;

import app.reflect.typeinfo.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DecodingFlow implements Flow {
    public final ByteReadChannel channel;
    public final Charset charset;
    public final TypeInfo decoder;
    public final Flow source;

    public DecodingFlow(Flow source, Charset charset, TypeInfo typeInfo, ByteReadChannel channel) {
        this.source = source;
        this.charset = charset;
        this.decoder = typeInfo;
        this.channel = channel;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        CharsetDecodingFlow collector = new CharsetDecodingFlow(downstream, this.charset, this.decoder, this.channel);
        Object c = this.source.collect(collector, continuation);
        // Passes the suspension marker through so the caller suspends too; any other result
        // completes as Unit.
        return c == CoroutineSingletons.COROUTINE_SUSPENDED ? c : Unit.INSTANCE;
    }
}
