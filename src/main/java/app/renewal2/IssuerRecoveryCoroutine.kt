/*
 * Runs LorvaNoFetcher with creditCardNumber inside runWithTokenRecovery and returns its top-point
 * entity.
 */
package app.renewal2

import renewal.RenewalV3TopPointEntity

internal suspend fun RenewalRepositoryImpl.IssuerRecoveryCoroutine(creditCardNumber: String): RenewalV3TopPointEntity {
    return nicosApiErrorRecovering.runWithTokenRecovery {
        LorvaNoFetcher(this, creditCardNumber)
    }
}
