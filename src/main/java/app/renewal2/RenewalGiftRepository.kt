/*
 * Holds the dispatcher, platform strings, gift API, error recovery and settings that
 * GiftHistoryWrapper reads through its receiver; the class body adds no members of its own.
 */
package app.renewal2

import app.api.RenewalMireRexApiImpl
import app.nicos.GiftRepository
import app.renewal2.NicosApiErrorRecovering
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

class RenewalGiftRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val renewalGiftApi: RenewalMireRexApiImpl,
    val nicosApiErrorRecovering : NicosApiErrorRecovering,
    val settingsManager: SettingsManager
) : GiftRepository
