/*
 * Flow that pairs a source flow with a byte channel. Each collect wraps the downstream collector
 * in a new ChannelBodyCollector built from the charset, type info and channel, so separate
 * collections share no collector state.
 */
package app.http.body;

import app.reflect.typeinfo.TypeInfo;
import coroutines2.Continuation;
import intrinsics.CoroutineSingletons;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.nio.charset.Charset;

public final class DecodingFlow
implements Flow {
    public final Flow source;
    public final Charset charset;
    public final TypeInfo decoder;
    public final ByteReadChannel channel;

    public DecodingFlow(Flow flow, Charset charset, TypeInfo typeInfo, ByteReadChannel channel) {
        this.source = flow;
        this.charset = charset;
        this.decoder = typeInfo;
        this.channel = channel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object object = this.source.collect(new ChannelBodyCollector(collector, this.charset, this.decoder, this.channel), continuation);
        // A suspension is passed through, and on completion the source's own result is replaced by
        // Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
