/*
 * Serves the renewal flows as an AuthenticationRepository and holds the dispatcher, OS and app
 * identifiers, encryption helper, token-recovery wrapper, card API client and every local store in
 * one place. register, userGet, logout and the auth-info reads switch to coroutineDispatcher and
 * run inside nicosApiErrorRecovering.runWithTokenRecovery, reading the access token from
 * settingsManager when the lambda runs. Card passwords are encrypted to Base64 per brand before
 * posting. clearLocalData reads the user ID before it wipes the settings and every table, because
 * that ID lives in a table it clears.
 */
package app.renewal2

import app.crypto2.CryptoHelper as AesEncryptionManager
import service.CreditCardService
import app.api.AuthApi
import app.carddb.CardDatabase2
import app.carddb.TokenDao
import app.carddb.TellaDorDao
import database.CampaignDatabase
import app.carddb.InvoiceCacheDatabase
import app.carddb.PointCacheDatabase
import app.carddb.LatestNotificationDatabase
import app.carddb.RecommendDatabase
import app.carddb.InvoicePriceVisibilityDatabase
import app.carddb.BankAccountOpeningDatabase
import app.carddb.LocalCacheDatabase as NoticeInfoDatabase
import card.CreditCardDataStore
import app.settings.SettingsManager
import app.repository.AuthenticationRepository
import app.renewal2.NicosApiErrorRecovering
import app.model.LoginStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.nicos.request.NicosBrand2
import app.repository.CachedAuthState
import app.repository.LoginData
import auth.entity.CardBrand2
import mapper.toRenewalCreditCardSummaries
import mufg.nicos.multiplatform.api.request.CreditCardPostRequest
import renewal.RenewalLoginInfoEntity

/**
 * Each constructor parameter is a public val, and RenewalFlowSubmit reads nicosApiErrorRecovering
 * and authenticationApi from it directly.
 */
class RenewalRepository4(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val aesEncryptionManager: AesEncryptionManager,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val authenticationApi: CreditCardService,
    val logoutApi: AuthApi,
    val cardDatabase: CardDatabase2,
    val userIdDatabase: TokenDao,
    val tellaDorDatabase: TellaDorDao,
    val creditCardDataStore: CreditCardDataStore,
    val settingsManager: SettingsManager,
    val campaignDataBase: CampaignDatabase,
    val invoiceCacheDatabase: InvoiceCacheDatabase,
    val pointCacheDatabase: PointCacheDatabase,
    val latestNotificationDatabase: LatestNotificationDatabase,
    val recommendDataBase: RecommendDatabase,
    val invoicePriceVisibilityDatabase: InvoicePriceVisibilityDatabase,
    val bankAccountOpeningDatabase: BankAccountOpeningDatabase,
    val noticeInfoDatabase: NoticeInfoDatabase
) : AuthenticationRepository{
    /**
     * ローカルデータをクリア
     * @return String 削除前に取得したアカウントID
     */
    override suspend fun clearLocalData(): String {
        // This has to run first: clearUserIds below empties the table this ID is read from, so
        // reading it after the wipe would lose the value returned.
        val nicosAccountId = getUserId() // アカウントID取得

        // アプリに保存しているAccessToken、Refreshトークンを削除
        settingsManager.clear()

        // テーブル内データを削除
        // CardDb
        cardDatabase.clearCards()
        // TellaDorDb, UseTellaDorDb
        tellaDorDatabase.clearTellaDorData()
        // The stored and the used TellaDor data are cleared by two separate calls, and both are
        // needed to empty that DAO.
        tellaDorDatabase.clearUseTellaDorData()
        // UserIdDb
        userIdDatabase.clearUserIds()
        // CreditCardUserDb
        creditCardDataStore.clear(null)
        creditCardDataStore.clearAll()
        // CampaignDb
        campaignDataBase.clearCampaigns()
        // InvoiceCacheDb
        invoiceCacheDatabase.clearInvoiceList()
        // PointCacheDb
        pointCacheDatabase.clearPointList()
        // LatestNotificationDb
        latestNotificationDatabase.clearLatestNotifications()
        // InvoicePriceVisibilityDb
        invoicePriceVisibilityDatabase.clearAllSettings()
        // BankAccountOpeningDb
        bankAccountOpeningDatabase.clearBankAccountOpeningData()
        // NoticeInfoDb
        noticeInfoDatabase.clearNotices()

        // The caller still gets the account ID, although no table holds it any more.
        return nicosAccountId
    }

    /**
     * ログイン状況取得
     * @return LoginStatus ログイン状況
     */
    override fun getLoginStatus(): LoginStatus {
        // ログイン状態を判断
        // settingsManagerは、内部のSharedPreferencesへアクセスする。
        val authPreferenceCompat = settingsManager
        // The local alias adds nothing; the result is settingsManager.getStatus() as it stands.
        return authPreferenceCompat.getStatus()
    }

    /**
     * UserIdテーブルの取得
     * @return String ユーザーID
     */
    override fun getUserId(): String {
        // clearLocalData calls this before its wipe, because clearUserIds empties this table
        // afterwards.
        return userIdDatabase.selectUserId()
    }

    override suspend fun login(
        brand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        isLoginRequired: Boolean,
    ): RenewalLoginInfoEntity = withContext(coroutineDispatcher) {
        // Builds a LoginRequestAction with this repository as its second argument and invokes it
        // at once on coroutineDispatcher. The arguments go in the order loginId, repository,
        // password, brand, birthday, flag.
        LoginRequestAction(loginId, this@RenewalRepository4, password, brand, birthday, isLoginRequired)()
    }

    /** The login of a non-MUFG card, through the same sync login; isStrictDelete is kept as LOGIN_REQUIRED. */
    override suspend fun loginPaynicos(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        isStrictDelete: Boolean,
    ): RenewalLoginInfoEntity = withContext(coroutineDispatcher) {
        // The code path is identical to login; only the parameter names differ.
        LoginRequestAction(loginId, this@RenewalRepository4, password, nicosBrand, birthday, isStrictDelete)()
    }

    /** Registers the card's login to the logged-in account (sync credit card). */
    override suspend fun register(
        brand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
    ): RenewalLoginInfoEntity = withContext(coroutineDispatcher) {
        // Each time the wrapper runs the lambda, the access token is read afresh and the request
        // rebuilt, rather than captured once.
        val summaries = nicosApiErrorRecovering.runWithTokenRecovery {
            authenticationApi.syncCreditCard(settingsManager.getAccessToken(), osType, appType, creditCardRequest(brand, loginId, password, birthday))
        }
        // needTutorial is fixed to false, and only the summaries come from the response, converted
        // by toRenewalCreditCardSummaries.
        RenewalLoginInfoEntity(needTutorial = false, creditcardSummaries = summaries.toRenewalCreditCardSummaries())
    }

    /** Authenticates the card's login again under mainAuthId. */
    override suspend fun userGet(
        brand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        mainAuthId: String,
    ): RenewalLoginInfoEntity = withContext(coroutineDispatcher) {
        // The request has the same shape as in register, with mainAuthId added as the account to
        // authenticate under.
        val summaries = nicosApiErrorRecovering.runWithTokenRecovery {
            authenticationApi.reAuthenticateCreditCard(settingsManager.getAccessToken(), osType, appType, mainAuthId, creditCardRequest(brand, loginId, password, birthday))
        }
        RenewalLoginInfoEntity(needTutorial = false, creditcardSummaries = summaries.toRenewalCreditCardSummaries())
    }

    override suspend fun fetchAuthInfo(authId: String) {
        // The value returned by authInfo is dropped, so this only performs the fetch.
        withContext(coroutineDispatcher) { authInfo(authId) }
    }

    /** Auto login is on when the login is not required at start (LOGIN_REQUIRED). */
    override suspend fun setAuthEnabled(enabled: Boolean) {
        // The flag is stored inverted: enabled = true saves LOGIN_REQUIRED as false, and enabled =
        // false saves true.
        settingsManager.saveBoolean("LOGIN_REQUIRED", !enabled)
    }

    /** The logout (loginTutorialCoroutine) under token recovery. */
    suspend fun logout(skipTutorial: Boolean) {
        withContext(coroutineDispatcher) { nicosApiErrorRecovering.runWithTokenRecovery { loginTutorialCoroutine(skipTutorial) } }
    }

    /** Saved by name under the key that getLoginStatus reads. */
    override suspend fun setLoginStatus(status: LoginStatus) {
        settingsManager.saveString("LOGIN_STATUS", status.name)
    }

    /** The Web ID (as cardId) and birthday (as sec) that the server holds for authId. */
    override suspend fun loadLoginData(authId: String): LoginData = withContext(coroutineDispatcher) {
        // One authInfo call is made; only loginId and birthday are kept, renamed to LoginData's
        // cardId and sec.
        val info = authInfo(authId)
        LoginData(cardId = info.loginId, sec = info.birthday)
    }

    /** The Web ID and birthday of authId; the account is authId itself, which nothing marks as limited. */
    override suspend fun executeInCache(authId: String): CachedAuthState = withContext(coroutineDispatcher) {
        val info = authInfo(authId)
        // Fields are mapped as written: loginId to loginStatus, birthday to cvcConsent, authId to
        // accountId, and isLimited is always false.
        CachedAuthState(loginStatus = info.loginId, cvcConsent = info.birthday, accountId = authId, isLimited = false)
    }

    /**
     * fetchAuthInfo, loadLoginData and executeInCache share this. Its type is whatever the wrapper
     * returns for getCreditCardAuthInfo, and the token is read on each run.
     */
    private suspend fun authInfo(authId: String) = nicosApiErrorRecovering.runWithTokenRecovery {
        authenticationApi.getCreditCardAuthInfo(settingsManager.getAccessToken(), osType, appType, authId)
    }

    /**
     * Arguments go by position: loginId, the password encrypted to Base64 for brand, birthday, and
     * the NicosBrand2 whose name equals brand.name. Each CardBrand2 used here therefore needs a
     * NicosBrand2 of the same name.
     */
    private fun creditCardRequest(brand: CardBrand2, loginId: String, password: String, birthday: String) =
        CreditCardPostRequest(loginId, aesEncryptionManager.encryptToBase64(password, brand), birthday, NicosBrand2.valueOf(brand.name))
}
