/*
 * Exposes a file as an image source whose buffered reader is opened on first request and then
 * cached. getBufferedSource and close share the closed flag and bufferedSource under the instance
 * lock. Once close has run, no new reader can be opened, and any reader already opened is released
 * along with the optional closeable.
 */
package app.imageload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image2.ImageUtils;
import streams.BaasFillInSetData;
import streams.FileSystem;
import streams.ProtocolSettings;
import app.logging.nop.CloseableKt;

import java.io.Closeable;

public final class FileSnapshot extends ImageSource {

    public final Closeable closeable;

    @Nullable
    public ProtocolSettings bufferedSource;
    public final FileSystem fileSystem;
    public final String key;
    public final EmptyMarker source;
    public final BaasFillInSetData file;
    /**
     * Set first in close, so any later getBufferedSource call throws IllegalStateException.
     */
    public boolean closed;

    public FileSnapshot(BaasFillInSetData file, FileSystem fileSystem, String key, Closeable closeable, EmptyMarker source) {
        super(null);
        this.file = file;
        this.fileSystem = fileSystem;
        this.key = key;
        this.closeable = closeable;
        this.source = source;
    }

    @Nullable
    @Override
    public EmptyMarker getSource() {
        return source;
    }

    @Override
    public synchronized void close() {
        closed = true;
        ProtocolSettings bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            ImageUtils.closeQuietly(bufferedSource);
        }
        Closeable closeable = this.closeable;
        // May be null, in which case only the buffered reader is closed.
        if (closeable != null) {
            ImageUtils.closeQuietly(closeable);
        }
    }

    @NonNull
    @Override
    public synchronized streams.BufferedSource getBufferedSource() {
        if (closed) {
            throw new IllegalStateException("closed");
        }

        ProtocolSettings bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            return bufferedSource;
        }

        // Opened only once; later calls return this same buffered instance until close.
        this.bufferedSource = CloseableKt.buffer(fileSystem.source(file));
        return this.bufferedSource;
    }
}
