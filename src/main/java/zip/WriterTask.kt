/*
 * Queue task that returns 0 when connection.writeNextFrame returns true and -1 otherwise; an
 * IOException fails the connection and returns -1.
 */
package zip

import java.io.IOException
import tasks.QueueTask

internal class WriterTask(
  val connection: SocketConnection
) : QueueTask("${connection.name} writer") {
  override fun runOnce(): Long {
    try {
      return if (connection.writeNextFrame()) 0 else -1
    } catch (e: IOException) {
      connection.fail(e, null)
      return -1
    }
  }
}
