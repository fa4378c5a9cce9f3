package app.dallatec.register

/**
 * Holds the click listener for amount items; it has no other state.
 */
class AmountSelectListenerHolder(val onDallaTecSelectAmountClickListener: FillInSetTarget) : E2.h()
