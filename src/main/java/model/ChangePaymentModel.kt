package model

/**
 * What the change-payment hub shows of the card's change-amount availability: which of split,
 * revolving, the later-fee plan and cashing the card offers.
 */
data class ChangePaymentModel(
    val isAtoDeBunkatsu: Boolean,
    val isAtoDeRevo: Boolean,
    val isDallaTec: Boolean,
    val isCaching: Boolean,
)
