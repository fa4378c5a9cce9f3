/*
 * The block may run twice, so its side effects can repeat; its result type passes straight
 * through.
 */
package app.renewal2

/**
 * Runs an API call and, when it fails for an expired access token, refreshes the tokens and runs
 * it once more. NicosApiErrorRecovery is the implementation.
 */
interface NicosApiErrorRecovering {
    suspend fun <T> runWithTokenRecovery(block: suspend () -> T): T
}
