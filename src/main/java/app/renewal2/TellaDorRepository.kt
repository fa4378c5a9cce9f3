package app.renewal2

import ob.TellaDorService as SeamlessLoginApi
import auth.entity.CardBrand2 as CardBrand
import app.carddb.TellaDorDao
import app.renewal2.NicosApiErrorRecovering
import app.crypto2.CryptoHelper as AesEncryptionManager
import app.crypto2.KeyEncryptor as RsaEncryptionManager
import app.repository.SeamlessLoginRepository
import auth.entity.TellaDorEntity
import jp.branovo.cr.core.parcelable.NicosBrand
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
) : SeamlessLoginRepository {

    /**
     * Saves the seamless login ID, brand and password by running TellaDorSaveJob against this
     * repository, so the job can reach its DAO and encryption managers.
     */
    override suspend fun saveTellaDor(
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

    /** The stored password of the card and brand, decrypted. */
    override suspend fun loadTellaDor(cardId: String, brand: CardBrand): String =
        getCardInfo(cardId, brand).password

    override suspend fun deleteTellaDor(cardId: String, brand: CardBrand) {
        withContext(coroutineDispatcher) { DeleteTellaDor(this@TellaDorRepository, cardId, brand)() }
    }

    override suspend fun linkCard(cardId: String, brand: CardBrand) {
        withContext(coroutineDispatcher) { UseTellaDorSaveRunner(this@TellaDorRepository, cardId, brand).run() }
    }

    override suspend fun getUseTellaDor(cardId: String, brand: CardBrand): Boolean =
        withContext(coroutineDispatcher) { CardExistenceCheck(this@TellaDorRepository, cardId, brand)(this) }

    override suspend fun finishTellaDor(cardId: String, brand: CardBrand) {
        withContext(coroutineDispatcher) { DeleteTellaDorAction(this@TellaDorRepository, cardId, brand)() }
    }

    /** The stored row of the card and brand with its password decrypted; throws when there is none. */
    override suspend fun getCardInfo(cardId: String, brand: CardBrand): TellaDorEntity =
        withContext(coroutineDispatcher) {
            val row = tellaDorDatabase.getRenewalByCardAndBrand(cardId, brand)
            TellaDorEntity(row.cardId, row.brand, aesEncryptionManager.decryptTarget(row.password, row.brand))
        }

    override suspend fun resolveCard(cardId: String, selectedBrand: CardBrand): TellaDorEntity =
        getCardInfo(cardId, selectedBrand)

    /** Deleting the seamless login info: the stored password first, */
    override suspend fun refreshTellaDor(cardId: String, brand: CardBrand) = deleteTellaDor(cardId, brand)

    /** then its in-use mark. */
    override suspend fun updateTellaDor(cardId: String, brand: CardBrand) = finishTellaDor(cardId, brand)

    /** The one-time key of a seamless login; the password goes out RSA-encrypted only. */
    override suspend fun getTellaDorKey(shopId: Int?, cardId: String, password: String, siteCd: String, userId: String): String =
        withContext(coroutineDispatcher) {
            nicosApiErrorRecovering.runWithTokenRecovery(
                TellaDorLinkFetch(this@TellaDorRepository, cardId, password, siteCd, shopId, userId)::invoke,
            )
        }

    /** The one-time key of a seamless login; the password is AES-encrypted for the brand first. */
    override suspend fun getTellaDorKeyForBrand(
        brand: CardBrand,
        shopId: Int?,
        cardId: String,
        password: String,
        siteCd: String,
        userId: String,
    ): String = withContext(coroutineDispatcher) {
        TellaDorFetch(this@TellaDorRepository, cardId, password, siteCd, shopId, userId, NicosBrand.fromCode(brand))()
    }
}
