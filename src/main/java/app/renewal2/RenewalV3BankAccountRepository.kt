package app.renewal2

import kotlinx.coroutines.CoroutineDispatcher
import service.BankAccountService as RenewalV3BankAccountApi
import app.carddb.BankAccountOpeningDatabase
import app.settings.SettingsManager
import app.renewal2.contract.BankAccountSource

/**
 * Holds what the bank account calls need: the API with its error recovery, the settings used for
 * the access token, and the local account opening database.
 */
class RenewalV3BankAccountRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val renewalV3BankAccountApi: RenewalV3BankAccountApi,
    val settingsManager: SettingsManager,
    val bankAccountOpeningDatabase: BankAccountOpeningDatabase
) : BankAccountSource
