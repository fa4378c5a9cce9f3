/*
 * A ktor DefaultPool of byte blocks, where capacity limits how many idle blocks are kept.
 */
package app.buffer.pool;

public final class ByteBlockFactory
extends io.ktor.utils.io.pool.DefaultPool {
    public ByteBlockFactory(int capacity) {
        super(capacity);
    }

    @Override
    public final Object produceInstance() {
        // Each new block is a fresh, zero-filled 4096-byte array.
        return new byte[4096];
    }
}
