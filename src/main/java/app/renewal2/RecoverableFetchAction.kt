/*
 * Runs RenewalSplitInfoFetch's fetch for the key inside runWithTokenRecovery and returns that
 * wrapper's result.
 */
package app.renewal2

public class RecoverableFetchAction(
    private val owner: RenewalDetailsRepository,
    private val key: String,
) {
    public suspend operator fun invoke() =
        owner.nicosApiErrorRecovering.runWithTokenRecovery(RenewalSplitInfoFetch(owner, key)::fetch)
}
