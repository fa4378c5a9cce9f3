/*
 * Row value whose cardId, measureId and updateAt are all required Strings.
 */
package app.carddb

data class RecommendDB(
  val cardId: String,
  val measureId: String,
  val updateAt: String
)
