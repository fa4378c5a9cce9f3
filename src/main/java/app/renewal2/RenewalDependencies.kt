/*
 * Implements RenewalAuthenticationRepository by holding the shared API, storage, crypto and
 * settings objects and running each login call on coroutineDispatcher. Full logins are handed to
 * RenewalLoginJob, adding a card to CreditCardSubmit, and revoking to CardDeletionRunner, each
 * given this object as its dependency source. Seamless logins call the re-authentication API
 * directly and map the summaries it returns. Every method except revokeAuth and updateLoginStatus
 * runs its network step inside runWithTokenRecovery.
 */
package app.renewal2

import app.carddb.CardDatabase2
import app.carddb.TokenDao
import app.crypto2.CryptoHelper as AesEncryptionManager
import app.model.LoginStatus
import app.nicos.request.NicosBrand2
import app.renewal2.NicosApiErrorRecovering
import app.repository.RenewalAuthenticationRepository
import app.service.BankAccountApi
import app.settings.SettingsManager
import auth.entity.CardBrand2
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import mapper.toRenewalCreditCardSummaries
import mufg.nicos.multiplatform.api.request.CreditCardPostRequest
import renewal.RenewalLoginInfoEntity

/**
 * Every constructor value is a public val, so helpers handed this@RenewalDependencies can reach
 * the dispatcher, APIs, databases and settings; userIdDatabase and cardDatabase are not read by
 * this class's own methods.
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
) : RenewalAuthenticationRepository {

    override suspend fun loginMufg(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        isStrictDelete: Boolean,
    ): RenewalLoginInfoEntity = withContext(coroutineDispatcher) {
        // Through the error recovery as the other calls, so a refused login answers its ErrorEntity.
        nicosApiErrorRecovering.runWithTokenRecovery {
            // The job takes this object second, between loginId and password, and its run() yields
            // the RenewalLoginInfoEntity returned here.
            RenewalLoginJob(loginId, this@RenewalDependencies, password, nicosBrand, birthday, isStrictDelete).run()
        }
    }

    override suspend fun loginPaynicos(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
    ): RenewalLoginInfoEntity = withContext(coroutineDispatcher) {
        nicosApiErrorRecovering.runWithTokenRecovery {
            // Same job as loginMufg, but isStrictDelete is always false because this entry point
            // has no such parameter.
            RenewalLoginJob(loginId, this@RenewalDependencies, password, nicosBrand, birthday, false).run()
        }
    }

    /** Seamless login: the login [authId] is authenticated again within the current session. */
    override suspend fun loginSeamlessMufg(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        authId: String,
    ): RenewalLoginInfoEntity = withContext(coroutineDispatcher) {
        val summaries = nicosApiErrorRecovering.runWithTokenRecovery {
            // authId names the login being re-authenticated; the password reaches the API only in
            // encrypted form, via seamlessRequest.
            renewalAuthenticationApi.reAuthenticateCreditCard(
                settingsManager.getAccessToken(), osType, appType, authId, seamlessRequest(nicosBrand, loginId, password, birthday),
            )
        }
        // needTutorial is always false on this path, and the API summaries are converted with
        // toRenewalCreditCardSummaries.
        RenewalLoginInfoEntity(needTutorial = false, creditcardSummaries = summaries.toRenewalCreditCardSummaries())
    }

    /** As [loginSeamlessMufg], through the sync form of the call. */
    override suspend fun loginSeamlessPaynicos(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        authId: String,
    ): RenewalLoginInfoEntity = withContext(coroutineDispatcher) {
        val summaries = nicosApiErrorRecovering.runWithTokenRecovery {
            // Only the API method differs from loginSeamlessMufg; the token, request and result
            // mapping are the same.
            renewalAuthenticationApi.reAuthenticateSyncCreditCard(
                settingsManager.getAccessToken(), osType, appType, authId, seamlessRequest(nicosBrand, loginId, password, birthday),
            )
        }
        RenewalLoginInfoEntity(needTutorial = false, creditcardSummaries = summaries.toRenewalCreditCardSummaries())
    }

    /** The add-card post (CreditCardSubmit) through the error recovery; the stored tokens stay as they are. */
    override suspend fun authenticateCreditCard(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
    ): RenewalLoginInfoEntity = withContext(coroutineDispatcher) {
        val summaries = nicosApiErrorRecovering.runWithTokenRecovery {
            // NicosBrand.fromCode converts the CardBrand2 first, and the trailing () invokes the
            // submitter, whose result is already the summary list, so no mapping follows.
            CreditCardSubmit(NicosBrand.fromCode(nicosBrand), this@RenewalDependencies, loginId, password, birthday)()
        }
        RenewalLoginInfoEntity(needTutorial = false, creditcardSummaries = summaries)
    }

    override suspend fun revokeAuth(authId: String) = withContext(coroutineDispatcher) {
        // Runs on the dispatcher but outside runWithTokenRecovery, so a failure in
        // CardDeletionRunner.run reaches the caller unchanged.
        CardDeletionRunner(this@RenewalDependencies, authId).run()
    }

    /** Saved by name under the key that LoginTutorialCoroutine writes. */
    override suspend fun updateLoginStatus(status: LoginStatus) {
        // Runs on the caller's context, not coroutineDispatcher; because the enum name is stored,
        // renaming a LoginStatus constant changes what is read back.
        settingsManager.storage.saveString("LOGIN_STATUS", status.name)
    }

    /**
     * Built anew for each seamless call. The password is encrypted for the brand and
     * Base64-encoded. NicosBrand2.valueOf(brand.name) needs a NicosBrand2 constant with the same
     * name and throws IllegalArgumentException otherwise.
     */
    private fun seamlessRequest(brand: CardBrand2, loginId: String, password: String, birthday: String) =
        CreditCardPostRequest(loginId, aesEncryptionManager.encryptToBase64(password, brand), birthday, NicosBrand2.valueOf(brand.name))
}
