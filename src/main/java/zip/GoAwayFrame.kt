/*
 * Immutable pair of a last stream id and a byte payload.
 */
package zip

import okio.ByteString

class GoAwayFrame(
  val lastStreamId: Int,
  val data: ByteString
)
