package app.renewal2

import model.CacheLocation

/**
 * The cast assumes nicosApiErrorRecovering is an NicosApiErrorRecovery; any other implementation throws.
 */
suspend fun RenewalRepositoryImpl.cacheRefreshCoroutine(cacheLocation: CacheLocation) =
    (nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery(
        RenewalListByTypeFetcher(cacheLocation, this)::invoke
    )
