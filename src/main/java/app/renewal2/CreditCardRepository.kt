/*
 * Serves the credit card port by fetching card summaries from the card API and converting them to
 * CreditCardEntity values. Any name or color kept in the local card database is laid over each
 * card, and the list is then saved to creditCardDataStore. The cached list is read back through
 * the same overlay, so later local renames or recolors show without a new fetch. Invoices go
 * through nicosApiErrorRecovering.runWithTokenRecovery, while the other port methods hand the
 * repository or the card id to separate helpers.
 */
package app.renewal2

import app.api.CreditCardApi2
import ob.ApiServiceBinding as QueueingApiServiceBinding
import app.carddb.CardDatabase2
import card.CreditCardDataStore
import app.mapper.toCardBrand
import app.mapper.toConfirmationState
import app.mapper.toScrapingErrorType
import app.port.CreditCardPort
import app.renewal2.NicosApiErrorRecovering
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher
import model.CreditCardEntity
import model.CreditCardInfoEntity
import mufg.nicos.multiplatform.api.response.InvoiceResponse
import model.PointEntity
import model.PointServiceEntity
import model.SummaryInvoiceEntity

class CreditCardRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val creditCardApi: CreditCardApi2,
    val queueingApi: QueueingApiServiceBinding,
    val cardDatabase: CardDatabase2,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val creditCardDataStore: CreditCardDataStore,
    val settingsManager: SettingsManager,
) : CreditCardPort {
    /**
     * Yields null when the store holds nothing. The overlay runs again on read because the
     * database may have changed since the list was saved.
     */
    suspend fun loadCachedCards(): List<CreditCardEntity>? =
        creditCardDataStore.load()?.map(::applyCardDatabaseOverrides)

    /**
     * Steps run in the order map, overlay, save, so the stored list already carries local
     * overrides. If the API call or a mapping throws, save is skipped and the old cache stays.
     */
    suspend fun fetchCreditCardSummaries(): List<CreditCardEntity> {
        return creditCardApi
            .getCreditCards(settingsManager.token(), osType, appType)
            .values
            .map { summary ->
                CreditCardEntity(
                    id = summary.id,
                    authId = summary.authId,
                    isAvailable = summary.isAvailable,
                    nicosBrand = summary.nicosBrand.toCardBrand(),
                    name = summary.name,
                    maskedNumber = summary.maskedNumber,
                    isVisible = summary.isVisible,
                    invoices = summary.invoices.map {
                        SummaryInvoiceEntity(
                            yearMonth = it.yearMonth,
                            price = it.price,
                            status = it.status.toConfirmationState(),
                        )
                    },
                    point = summary.point?.let {
                        // Built only when the summary has a point, otherwise point stays null. Its
                        // scrapingErrorType also stays null unless the API sends one.
                        PointEntity(
                            name = it.name,
                            value = it.value,
                            scrapingErrorType = it.scrapingErrorType?.toScrapingErrorType(),
                        )
                    },
                    pointService = summary.pointService.let {
                        // Unlike point, pointService is always built, with its three values passed
                        // by position.
                        PointServiceEntity(
                            it.isPointMeijin,
                            it.isViasoEShop,
                            it.scrapingErrorType?.toScrapingErrorType(),
                        )
                    },
                    lastUpdatedAt = summary.lastUpdatedAt,
                )
            }
            .map(::applyCardDatabaseOverrides)
            .also {
                creditCardDataStore.save(it)
            }
    }

    override suspend fun reload(refresh: Boolean): List<CreditCardEntity>? = reloadCoroutine(refresh)

    override suspend fun fetchSummary() = fetchRenewalNotificationCoroutine(this)

    override suspend fun updateVisibility(cardId: String, isVisible: Boolean) =
        UpdateCreditCardVisibilitySuspendCaller(this, cardId, isVisible)

    override suspend fun updateName(cardId: String, name: String) = CardNameUpdateCoroutine(this, cardId, name)()

    override suspend fun updateColor(cardId: String, color: model.Color2) = UpdateCardColor(this, cardId, color)()

    override suspend fun getCardDetail(cardId: String): CreditCardInfoEntity = CreditCardManagementWrapper(cardId)

    /**
     * Reads accessToken() here, whereas the summary fetch reads token().
     */
    override suspend fun getInvoice(cardId: String, yearMonth: String): InvoiceResponse =
        nicosApiErrorRecovering.runWithTokenRecovery {
            creditCardApi.getInvoice(settingsManager.accessToken(), osType, appType, cardId, yearMonth)
        }

    // The API holds no card deletion; the card leaves the cached list.
    override suspend fun delete(cardId: String) =
        creditCardDataStore.save(creditCardDataStore.load()?.filterNot { it.id == cardId })

    // A name or color stored in the local card database takes precedence over the API values.
    private fun applyCardDatabaseOverrides(creditCardEntity: CreditCardEntity): CreditCardEntity {
        // A card with no database entry is returned unchanged.
        val cardModel = cardDatabase.getCard(cardId = creditCardEntity.id) ?: return creditCardEntity
        // Each field falls back on its own. A stored name "Travel" with a null stored color gives
        // the name "Travel" and keeps the entity's own color.
        return creditCardEntity.copy(
            name = cardModel.name ?: creditCardEntity.name,
            color = cardModel.color ?: creditCardEntity.color,
        )
    }
}
