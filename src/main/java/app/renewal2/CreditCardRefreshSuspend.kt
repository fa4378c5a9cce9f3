/*
 * Wraps one account's renewal top fetch in a suspending function object; the fetch runs inside the
 * repository's runWithTokenRecovery, and its result, which may be null, is returned.
 */
package app.renewal2

import kotlinx.coroutines.CoroutineScope
import pup.entity.RenewalV3PupTopEntity as RenewalPupTopResponseEntity

internal class CreditCardRefreshSuspend(
    private val parentRepository: NicosRepository,
    private val accountId: String
) : suspend (CoroutineScope) -> RenewalPupTopResponseEntity? {
    override suspend fun invoke(scope: CoroutineScope): RenewalPupTopResponseEntity? {
        return parentRepository.nicosApiErrorRecovering.runWithTokenRecovery {
            parentRepository.fetchRenewalPupTop(accountId)
        }
    }
}
