/*
 * Sealed root of the outcomes the add-card screen turns into navigation.
 */
package addcard

sealed class AddCardEvent
