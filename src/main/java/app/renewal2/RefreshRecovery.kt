/*
 * Runs RefreshAction inside runWithTokenRecovery but discards the wrapper's result, so callers get
 * only Unit.
 */
package app.renewal2

public class RefreshRecovery(
    private val owner: RenewalRepository4,
    private val key: String,
) {
    public suspend operator fun invoke() {
        owner.nicosApiErrorRecovering.runWithTokenRecovery(RefreshAction(owner, key)::invoke)
    }
}
