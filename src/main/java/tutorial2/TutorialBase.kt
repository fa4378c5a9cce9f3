/*
 * Sealed root type for the events the tutorial view model emits.
 */
package tutorial2

sealed class TutorialBase
