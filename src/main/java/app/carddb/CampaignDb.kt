/*
 * Row value holding only an optional updateAt string.
 */
package app.carddb

data class CampaignDb(
  val updateAt: String?
)
