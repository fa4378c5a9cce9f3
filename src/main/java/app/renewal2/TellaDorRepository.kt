package app.renewal2

import api.SeamlessLoginApi
import auth.entity.CardBrand2 as CardBrand
import app.carddb.TellaDorDao
import app.renewal2.NicosApiErrorRecovering
import encryption.AesEncryptionManager
import encryption.RsaEncryptionManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.settings.SettingsManager

/**
 * シームレスログインのリポジトリ.
 */
class TellaDorRepository(
    private val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val tellaDorApi: SeamlessLoginApi,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val tellaDorDatabase: TellaDorDao,
    val aesEncryptionManager: AesEncryptionManager,
    val rsaEncryptionManager: RsaEncryptionManager,
    val settingsManager: SettingsManager,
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
            ).run()
        }
    }
}
