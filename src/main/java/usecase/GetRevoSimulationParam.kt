package usecase

import app.core.UseCaseParameters

/**
 * What ZalsaLioViewModel asks a revolving-payment simulation for: the card, the number of
 * installments and the payment month.
 */
data class GetRevoSimulationParam(
    val cardId: String,
    val installmentNumber: Int,
    val targetMonth: String,
) : UseCaseParameters()
