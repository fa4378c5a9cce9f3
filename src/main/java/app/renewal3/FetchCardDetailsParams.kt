/*
 * Immutable input carrying only the card id for FetchCardDetails.
 */
package app.renewal3

import app.core.UseCaseParameters

public data class FetchCardDetailsParams(
  public val cardId: String
) : UseCaseParameters() {
  override fun toString(): String = "Parameters(cardId=$cardId)"
}
