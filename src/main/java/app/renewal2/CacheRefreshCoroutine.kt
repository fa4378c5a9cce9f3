package app.renewal2

import model.CacheLocation

/**
 * The cast assumes apiErrorRecovering is an ApiErrorRecovery; any other implementation throws.
 */
private suspend fun RenewalRepositoryImpl.cacheRefreshCoroutine(cacheLocation: CacheLocation) =
    (apiErrorRecovering as ApiErrorRecovery).runWithTokenRecovery(
        RenewalListByTypeFetcher(cacheLocation, this)
    )
