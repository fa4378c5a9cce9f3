package zip

import bytes.Bytes

/**
 * Holds the last stream id and data exactly as passed; nothing is validated.
 */
class GoAwayFrame(
  val lastStreamId: Int,
  val data: Bytes
)
