package app.model.renewal

/**
 * Which ways of changing a payment amount the card offers, as the API reports them.
 */
data class ChangeAmountAvailability(
    val isAtoDeBunkatsuAvailable: Boolean,
    val isAtoDeRevoAvailable: Boolean,
    val isDallaTecAvailable: Boolean,
    val isAtoDeLanroTroAvailable: Boolean,
)
