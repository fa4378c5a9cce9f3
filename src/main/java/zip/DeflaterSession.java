/*
 * Bundles a raw Deflater, an in-memory buffer and a DeflaterSink that writes compressed bytes into
 * that buffer, plus a noContextTakeover flag; close closes the sink.
 */
package zip;

import okio.Buffer;
import okio.DeflaterSink;
import okio.Sink;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSession implements Closeable {
    public final DeflaterSink deflaterSink;
    public final Deflater deflater;
    public final Buffer buffer;
    public final boolean noContextTakeover;

    public DeflaterSession(boolean z) {
        this.noContextTakeover = z;
        this.buffer = new Buffer();
        // -1 picks the default compression level; true drops the zlib header and checksum.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink((Sink) this.buffer, this.deflater);
    }

    @Override
    public void close() throws IOException {
        this.deflaterSink.close();
    }
}
