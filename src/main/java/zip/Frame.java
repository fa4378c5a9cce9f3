/*
 * Immutable holder for an opcode, a payload and a length, all set at construction.
 */
package zip;

import okio.ByteString;

public final class Frame {
    public final int opcode;
    public final ByteString payload;
    public final long length;

    public Frame(int i, ByteString payload, long j) {
        this.opcode = i;
        this.payload = payload;
        this.length = j;
    }
}
