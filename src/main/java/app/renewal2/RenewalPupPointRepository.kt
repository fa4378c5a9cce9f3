/*
 * Implements PupPointRepository by passing itself and the card id to recoverLorvaNoInfoCoroutine.
 * Its constructor values are public properties, and this class reads none of them itself.
 */
package app.renewal2

import ob.LorvaNoInfoService
import app.renewal2.NicosApiErrorRecovering
import repository.PupPointRepository
import renewal.RenewalV3PointInfoEntity
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

class RenewalPupPointRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val renewalPupPointApi: LorvaNoInfoService,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager,
) : PupPointRepository {

    override suspend fun getPupPointWithRenewal(cardId: String): RenewalV3PointInfoEntity =
        recoverLorvaNoInfoCoroutine(this, cardId)
}
