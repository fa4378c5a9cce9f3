/*
 * Runs AvailableAmountFetch for the key inside runWithTokenRecovery and returns that wrapper's
 * result.
 */
package app.renewal2

public class AvailableAmountRecovery(
    private val owner: RenewalRepositoryImpl,
    private val key: String,
) {
    public suspend operator fun invoke() =
        owner.nicosApiErrorRecovering.runWithTokenRecovery(AvailableAmountFetch(owner, key)::invoke)
}
