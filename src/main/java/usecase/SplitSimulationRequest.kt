package usecase

import app.core.UseCaseParameters

/**
 * The split simulation's input, as SoltaRiaCoroutine sends it: the amount to split, the number
 * of payments and the first payment's date (its year-month counts).
 */
data class SplitSimulationRequest(
    val price: Int,
    val paymentTimes: Int,
    val paymentDate: String,
) : UseCaseParameters()
