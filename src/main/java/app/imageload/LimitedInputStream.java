/*
 * Forwards every read, skip and close to the wrapped stream, and changes only what available
 * reports.
 */
package app.imageload;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

    public final InputStream wrapped;
    public int remaining;

    public LimitedInputStream(@NonNull InputStream wrapped) {
        this.wrapped = wrapped;
        // available reports this value: 1,073,741,824 until a read returns -1, then 0. Bytes read
        // or skipped never lower it.
        this.remaining = 1024 * 1024 * 1024; // 1 GiB
    }

    @Override
    public int available() {
        return remaining;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public long skip(long n) throws IOException {
        return wrapped.skip(n);
    }

    @Override
    public int read() throws IOException {
        int read = wrapped.read();
        // End of stream is the only event that changes remaining. Before it, available always
        // claims the full 1 GiB; after it, available returns 0.
        if (read == -1) {
            remaining = 0;
        }

        return read;
    }

    @Override
    public int read(@NonNull byte[] buffer) throws IOException {
        int read = wrapped.read(buffer);
        if (read == -1) {
            remaining = 0;
        }

        return read;
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        int read = wrapped.read(buffer, offset, length);
        if (read == -1) {
            remaining = 0;
        }

        return read;
    }
}
