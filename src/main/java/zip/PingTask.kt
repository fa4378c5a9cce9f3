/*
 * On each run, under the connection lock, the task skips a connection that has failed or has no
 * writer; otherwise it counts a sent ping and marks a pong as awaited. If the previous ping's pong
 * never arrived, it fails the connection with a timeout; otherwise it writes a ping frame, and an
 * IOException from that write also fails the connection. Every path returns intervalNanos.
 */
package zip

import bytes.Bytes
import java.io.IOException
import java.net.SocketTimeoutException
import tasks.QueueTask

internal class PingTask(
  name: String,
  val connection: SocketConnection,
  val intervalNanos: Long
) : QueueTask(name) {
  override fun runOnce(): Long {
    val writer: FrameWriter
    val failedDueToMissingPong: Int
    synchronized(connection) {
      if (connection.failed) return intervalNanos
      writer = connection.writer ?: return intervalNanos
      // For example, if the pong is still awaited when sentPingCount is 3, the message reads
      // "after 2 successful ping/pongs".
      failedDueToMissingPong = if (connection.awaitingPong) connection.sentPingCount else -1

      connection.sentPingCount++
      connection.awaitingPong = true
    }
    if (failedDueToMissingPong != -1) {
      val message = "sent ping but didn't receive pong within ${connection.pingIntervalMillis}ms " +
        "(after ${failedDueToMissingPong - 1} successful ping/pongs)"
      connection.fail(SocketTimeoutException(message), null)
    } else {
      try {
        // 9 is the ping control frame, sent with an empty payload
        writer.writeControlFrame(9, Bytes.EMPTY)
      } catch (e: IOException) {
        connection.fail(e, null)
      }
    }
    return intervalNanos
  }
}
