/*
 * Copies a byte range between ByteBuffers without changing either buffer's position or limit. It
 * uses System.arraycopy when both buffers are writable and array-backed, and duplicated views
 * otherwise.
 */
package io.buffer

import java.nio.ByteBuffer
import java.nio.ByteOrder

internal object BufferUtils {
    val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN)

    fun copyBytes(src: ByteBuffer, dest: ByteBuffer, srcOffset: Int, length: Int, destOffset: Int) {
        if (src.hasArray() && dest.hasArray() && !src.isReadOnly && !dest.isReadOnly) {
            // Offsets count from each buffer's start, so arrayOffset is added to cover sliced
            // buffers.
            System.arraycopy(
                src.array(), src.arrayOffset() + srcOffset,
                dest.array(), dest.arrayOffset() + destOffset,
                length
            )
            return
        }

        val srcDup = src.duplicate()
        srcDup.position(srcOffset)
        srcDup.limit(srcOffset + length)
        val destDup = dest.duplicate()
        destDup.position(destOffset)
        // Throws BufferOverflowException if dest has fewer than length bytes between destOffset
        // and its limit.
        destDup.put(srcDup)
    }
}
