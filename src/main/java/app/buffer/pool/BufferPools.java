/*
 * Holds one shared ByteBlockFactory pool that keeps at most 128 spare byte blocks.
 */
package app.buffer.pool;

public abstract class BufferPools {
    public static final ByteBlockFactory SMALL_BUFFER_POOL = new ByteBlockFactory(128);
}
