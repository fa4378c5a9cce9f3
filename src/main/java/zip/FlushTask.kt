/*
 * Queue task whose runOnce cancels connection.call and returns -1; the !! throws if that call is
 * null.
 */
package zip

import tasks.QueueTask

internal class FlushTask(
  name: String,
  daemon: Boolean,
  val connection: SocketConnection,
) : QueueTask(name, daemon) {
  override fun runOnce(): Long {
    connection.call!!.cancel()
    return -1
  }
}
