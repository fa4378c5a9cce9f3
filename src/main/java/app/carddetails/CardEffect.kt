package app.carddetails

/**
 * One-off events for the card screen, emitted separately from the persistent view state. Not
 * sealed, so that the details screen's viewmodel.DetailsEvent can extend it.
 */
abstract class CardEffect
