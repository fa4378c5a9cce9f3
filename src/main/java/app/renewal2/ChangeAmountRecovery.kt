/*
 * Runs ChangeAmountAvailabilityFetch for the key inside runWithTokenRecovery and returns that
 * wrapper's result.
 */
package app.renewal2

public class ChangeAmountRecovery(
    private val owner: RenewalDetailsRepository,
    private val key: String,
) {
    public suspend operator fun invoke() =
        owner.nicosApiErrorRecovering.runWithTokenRecovery(ChangeAmountAvailabilityFetch(owner, key)::invoke)
}
