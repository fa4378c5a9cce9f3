/*
 * Runs RenewalQuareVelCompleteFetch for both keys inside runWithTokenRecovery, passing its fetch
 * method rather than invoke, and returns the wrapper's result.
 */
package app.renewal2

public class RecoverableAppSplitAction(
    private val owner: RenewalAppConfig,
    private val key: String,
    private val secondKey: String,
) {
    public suspend operator fun invoke() =
        owner.nicosApiErrorRecovering.runWithTokenRecovery(RenewalQuareVelCompleteFetch(owner, key, secondKey)::fetch)
}
