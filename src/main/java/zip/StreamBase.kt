package zip

import bytes.ByteSink
import bytes.ByteSource
import java.io.Closeable

/**
 * Source and sink are fixed at construction; subclasses must implement close().
 */
abstract class StreamBase(
  val client: Boolean,
  val source: ByteSource,
  val sink: ByteSink
) : Closeable
