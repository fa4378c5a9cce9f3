/*
 * Row value with a required requestDate and an optional closeDate string.
 */
package app.carddb

data class NoticeInfoDB(
  val requestDate: String,
  val closeDate: String?
)
