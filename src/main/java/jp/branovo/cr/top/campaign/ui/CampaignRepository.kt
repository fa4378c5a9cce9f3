/*
 * clearSession returns at once, and the clearing runs in a scope of its own. Because that scope
 * has a SupervisorJob, a failed launch does not cancel the scope for later calls.
 */
package jp.branovo.cr.top.campaign.ui

import card.CreditCardDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The campaign list's session data: after a network error the cached card list of the session is
 * dropped, so that the next load asks the server again.
 */
class CampaignRepository(private val creditCardDataStore: CreditCardDataStore) {

    private val scope = CoroutineScope(SupervisorJob())

    fun clearSession() {
        scope.launch { creditCardDataStore.clearAll() }
    }
}
