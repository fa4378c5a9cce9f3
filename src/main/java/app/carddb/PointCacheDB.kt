/*
 * Row value with a card id and an optional point name, count and rate.
 */
package app.carddb

data class PointCacheDB(
  val cardId: String,
  val pointName: String?,
  val point: Long?,
  val maxPointRate: String?
)
