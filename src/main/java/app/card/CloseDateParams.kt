/*
 * Wraps a close date, held as a plain string, as use case parameters.
 */
package app.card

import app.core.UseCaseParameters

data class CloseDateParams(val closeDate: String) : UseCaseParameters()
