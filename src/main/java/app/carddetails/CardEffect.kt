package app.carddetails

/**
 * One-off events for the card screen, emitted separately from the persistent view state.
 */
sealed class CardEffect
