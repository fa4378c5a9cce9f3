/*
 * Stream wrapper over an okio source and sink. It passes true and both streams up to StreamBase,
 * and its close() calls release(true, true, null) on the held ConnectionReleaser.
 */
package net;

import okio.BufferedSink;
import okio.BufferedSource;
import zip.StreamBase;

public final class ConnectionCloser extends StreamBase {
    public final ConnectionReleaser releaser;

    public ConnectionCloser(BufferedSource policy, BufferedSink address, ConnectionReleaser stream) {
        super(true, policy, address);
        this.releaser = stream;
    }

    @Override
    public final void close() {
        this.releaser.release(true, true, null);
    }
}
