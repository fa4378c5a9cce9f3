package app.renewal2

import app.api.BankAccountApi
import app.carddb.CardDatabase2
import app.carddb.TokenDao
import app.crypto.AesEncryptionManager
import app.renewal2.NicosApiErrorRecovering
import app.repository.RenewalAuthenticationRepository
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the dispatcher, platform identifiers, encryption, error recovery, API and storage handles
 * used by the authentication repository.
 */
class RenewalDependencies(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val aesEncryptionManager: AesEncryptionManager,
    val nicosApiErrorRecovering : NicosApiErrorRecovering,
    val renewalAuthenticationApi: BankAccountApi,
    val userIdDatabase: TokenDao,
    val cardDatabase: CardDatabase2,
    val settingsManager: SettingsManager,
) : RenewalAuthenticationRepository
