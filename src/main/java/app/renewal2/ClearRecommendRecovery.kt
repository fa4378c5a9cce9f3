/*
 * Runs ClearRecommendDb inside runWithTokenRecovery and returns that wrapper's result.
 */
package app.renewal2

public class ClearRecommendRecovery(
    private val owner: RenewalRepository4,
) {
    public suspend operator fun invoke() =
        owner.nicosApiErrorRecovering.runWithTokenRecovery(ClearRecommendDb(owner)::invoke)
}
