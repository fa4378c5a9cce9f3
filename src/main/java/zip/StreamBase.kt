/*
 * Abstract Closeable base that holds a client flag, a source and a sink; subclasses must supply
 * close.
 */
package zip

import okio.BufferedSink
import okio.BufferedSource
import java.io.Closeable

abstract class StreamBase(
  val client: Boolean,
  val source: BufferedSource,
  val sink: BufferedSink
) : Closeable
