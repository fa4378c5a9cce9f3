/*
 * Immutable input holding the card and transaction ids for VoidCardCharge.
 */
package app.renewal3

import app.core.UseCaseParameters

public data class VoidCardChargeParams(
  public val cardId: String,
  public val transactionId: String,
) : UseCaseParameters() {
  /**
   * Prints both ids under the shared Parameters label.
   */
  override fun toString(): String = "Parameters(cardId=$cardId, transactionId=$transactionId)"
}
