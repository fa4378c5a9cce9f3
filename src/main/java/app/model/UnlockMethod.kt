/*
 * A plain three-value enum; all unlock logic lives in the code that switches over it.
 */
package app.model

/** How the app must be unlocked when it is resumed: not at all, by login, or by passcode. */
enum class UnlockMethod {
    NONE,
    LOGIN,
    PASSCODE,
}
