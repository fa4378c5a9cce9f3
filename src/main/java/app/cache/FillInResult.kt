/*
 * Sealed result type; its companion receives FillInMapper's make extension.
 */
package app.cache

internal sealed class FillInResult {
    internal companion object
}
