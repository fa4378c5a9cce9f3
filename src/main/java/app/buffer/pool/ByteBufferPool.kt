/*
 * Pools direct byte buffers of one fixed size through Ktor's DefaultPool, by default keeping up to
 * 2000 buffers of 4096 bytes.
 */
package app.buffer.pool

import io.ktor.utils.io.pool.DefaultPool
import java.nio.ByteBuffer
import java.nio.ByteOrder

public class ByteBufferPool(
    capacity: Int = 2000,
    public val bufferSize: Int = 4096
) : DefaultPool<ByteBuffer>(capacity) {

    override fun produceInstance(): ByteBuffer {
        return ByteBuffer.allocateDirect(bufferSize)
    }

    override fun validateInstance(instance: ByteBuffer) {
        check(instance.capacity() == bufferSize)
        check(instance.isDirect)
    }

    /**
     * A returned buffer is reset so the next borrower gets position 0, full limit and big-endian
     * order, whatever the last borrower changed.
     */
    override fun clearInstance(instance: ByteBuffer): ByteBuffer {
        instance.clear()
        instance.order(ByteOrder.BIG_ENDIAN)
        return instance
    }
}
