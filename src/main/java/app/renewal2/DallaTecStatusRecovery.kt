/*
 * Runs DallaTecStatusFetch for the key inside runWithTokenRecovery and returns that wrapper's
 * result.
 */
package app.renewal2

internal class DallaTecStatusRecovery(
    private val owner: DallaTecRepository,
    private val key: String,
) {
    suspend operator fun invoke() =
        owner.nicosApiErrorRecovering.runWithTokenRecovery(DallaTecStatusFetch(owner, key)::invoke)
}
