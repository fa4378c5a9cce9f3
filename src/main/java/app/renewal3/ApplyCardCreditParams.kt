/*
 * Immutable input for ApplyCardCredit, whose execute casts its UseCaseParameters argument to this
 * type.
 */
package app.renewal3

import app.core.UseCaseParameters
import app.model.renewal.SplitType

public data class ApplyCardCreditParams(
  public val cardId: String,
  public val transactionId: String,
  public val count: SplitType,
) : UseCaseParameters() {
  /**
   * Prints the fields under the fixed label Parameters rather than the class name, so log lines
   * look the same for every use case.
   */
  override fun toString(): String = "Parameters(cardId=$cardId, transactionId=$transactionId, count=$count)"
}
