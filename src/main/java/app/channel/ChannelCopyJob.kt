/*
 * Copies a ByteReadChannel into the writer scope's channel through a buffer borrowed from a pool.
 * After each chunk it calls sink with the running byte total, then closes the output with the
 * source's close cause. The buffer goes back to the pool in finally, even if copying throws.
 */
package app.channel

import app.buffer.pool.BufferPools
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope

private suspend inline fun WriterScope.ChannelCopyJob(
    maxBytes: Long?,
    sourceChannel: ByteReadChannel,
    sink: suspend (bytesCopied: Long, limit: Long) -> Unit
) {
    val copyBufferPool = BufferPools.SMALL_BUFFER_POOL
    val buffer = copyBufferPool.borrow() as ByteArray

    try {
        // -1 means no limit. The limit is only passed to sink; the loop does not stop at it.
        val limit: Long = maxBytes ?: -1L
        var copied = 0L

        while (!sourceChannel.isClosedForRead) {
            val rc = sourceChannel.readAvailable(buffer, 0, buffer.size)
            channel.writeFully(buffer, 0, rc)

            // Running total: chunks of 4 and then 3 bytes give sink calls with 4 and then 7.
            copied += rc
            sink(copied, limit)
        }

        val cause = sourceChannel.closedCause
        channel.close(cause)
        // report progress once even when nothing was copied
        if (copied == 0L && cause == null) {
            sink(copied, limit)
        }
    } finally {
        copyBufferPool.recycle(buffer)
    }
}
