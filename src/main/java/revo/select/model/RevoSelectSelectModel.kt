/*
 * Holds one payment selection: its detail rows, payment date and amount, and two optional figures
 * that default to null. The empty companion object gives a place to attach extensions.
 */
package revo.select.model

import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel

public data class RevoSelectSelectModel(
  public val details: List<RevoSelectSelectDetailsModel>,
  public val paymentDate: String,
  public val paymentAmount: Int,
  public val availableRevo: Int? = null,
  public val remainingRevo: Int? = null,
) {
  public companion object
}
