/*
 * Forwards reads to a wrapped source and uses one closed flag so that its finishing step runs at
 * most once. An IOException on read calls timeout.a(), and end of input closes the buffer. close()
 * calls timeout.a() unless b_2.h returns true.
 */
package io.timeout

import Hc.j_2
import Ic.b_2
import Xc.K_2
import Xc.T_2
import Xc.W_2
import Xc.i_2
import Xc.k_2
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class TimeoutSource(
    private val source: k_2, private val timeout: j_2, private val buffer: K_2
) : T_2 {
    private var closed = false

    override fun s(sink: i_2, byteCount: Long): Long {
        val value = try {
            source.s(sink, byteCount)
        } catch (e: IOException) {
            if (!closed) {
                closed = true
                timeout.a()
            }
            throw e
        }
        val target = buffer
        when {
            value == -1L -> {
                if (!closed) {
                    closed = true
                    target.close()
                }
                return -1L
            }

            else -> {
                // The offset is sink.b minus the count read, e.g. 70 when sink.b is 100 after a
                // 30-byte read.
                sink.e(target.b, sink.b - value, value)
                target.u()
            }
        }
        return value
    }

    override fun b(): W_2 = source.b()

    @Throws(IOException::class)
    override fun close() {
        if (!closed && !b_2.h(this, TimeUnit.MILLISECONDS)) {
            closed = true
            timeout.a()
        }
        source.close()
    }
}
