/*
 * Immutable input for RecordCardUsage; the card id, usage date, price, claim, key and split count
 * are all forwarded to RenewalSplitRunner.
 */
package app.renewal3

import app.core.UseCaseParameters
import app.model.renewal.SplitType

public data class RecordCardUsageParams(
  public val cardId: String,
  public val dateOfUse: String,
  public val price: Int,
  public val claim: String,
  public val key: String,
  public val count: SplitType,
) : UseCaseParameters() {
  /**
   * Prints every field, including claim and key, under the shared Parameters label.
   */
  override fun toString(): String =
    "Parameters(cardId=$cardId, dateOfUse=$dateOfUse, price=$price, claim=$claim, key=$key, count=$count)"
}
