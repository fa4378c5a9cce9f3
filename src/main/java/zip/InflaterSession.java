/*
 * Bundles a raw Inflater, an in-memory buffer and an InflaterSource that inflates bytes read from
 * that buffer, plus a noContextTakeover flag; close closes the source.
 */
package zip;

import okio.Buffer;
import okio.InflaterSource;
import okio.Source;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

public final class InflaterSession implements Closeable {
    public final InflaterSource inflaterSource;
    public final Inflater inflater;
    public final Buffer buffer;
    public final boolean noContextTakeover;

    public InflaterSession(boolean z) {
        this.noContextTakeover = z;
        this.buffer = new Buffer();
        // true expects raw deflate data with no zlib header or checksum.
        this.inflater = new Inflater(true);
        this.inflaterSource = new InflaterSource((Source) this.buffer, this.inflater);
    }

    @Override
    public void close() throws IOException {
        this.inflaterSource.close();
    }
}
