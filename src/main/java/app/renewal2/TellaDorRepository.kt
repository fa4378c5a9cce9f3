package app.renewal2

import api.SeamlessLoginApi
import card.CardBrand
import app.carddb.TellaDorDao
import domain.NicosApiErrorRecovering
import encryption.AesEncryptionManager
import encryption.RsaEncryptionManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import settings.SettingsManager

/**
 * シームレスログインのリポジトリ.
 */
class TellaDorRepository(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val osType: String,
    private val appType: String,
    private val tellaDorApi: SeamlessLoginApi,
    private val nicosApiErrorRecovering: NicosApiErrorRecovering,
    private val tellaDorDatabase: TellaDorDao,
    private val aesEncryptionManager: AesEncryptionManager,
    private val rsaEncryptionManager: RsaEncryptionManager,
    private val settingsManager: SettingsManager,
) : domain.TellaDorRepository {

    /**
     * Saves the seamless login ID, brand and password by running TellaDorSaveJob against this
     * repository, so the job can reach its DAO and encryption managers.
     */
    public suspend fun saveTellaDor(
        tellaDorId: String,
        brand: CardBrand,
        tellaDorPassword: String,
    ) {
        // The whole save runs on the injected dispatcher, so callers may call this from any
        // coroutine context; it returns only after the job has finished.
        withContext(coroutineDispatcher) {
            TellaDorSaveJob(
                this@TellaDorRepository,
                tellaDorId,
                brand,
                tellaDorPassword,
            ).invoke()
        }
    }
}
