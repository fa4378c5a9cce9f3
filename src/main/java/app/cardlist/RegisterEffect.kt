/*
 * Sealed root of the effects emitted on CampaignViewModel.events, which lets handlers match every
 * variant exhaustively.
 */
package app.cardlist

sealed class RegisterEffect
