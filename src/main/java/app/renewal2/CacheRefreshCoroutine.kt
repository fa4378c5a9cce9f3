package app.renewal2

import model.CacheLocation

/**
 * The cast assumes apiErrorRecovering is an NicosApiErrorRecovery; any other implementation throws.
 */
private suspend fun RenewalRepositoryImpl.cacheRefreshCoroutine(cacheLocation: CacheLocation) =
    (apiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery(
        RenewalListByTypeFetcher(cacheLocation, this)
    )
