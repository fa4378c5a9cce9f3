package app.renewal2

import app.repository.RenewalApi
import app.carddb.CardDatabase2
import app.carddb.InvoiceCacheDatabase
import app.carddb.InvoicePriceVisibilityDatabase
import app.carddb.LatestNotificationDatabase
import app.carddb.PointCacheDatabase
import app.carddb.RecommendDatabase
import app.mapper.toCardBrand
import card.CreditCardDataStore
import app.settings.SettingsManager
import app.renewal2.NicosApiErrorRecovering
import domain.RenewalRepository
import model.ConfirmationState
import model.CreditCardEntity
import model.PointServiceEntity
import model.SummaryInvoiceEntity
import renewal.RenewalMaintenanceInfoEntity
import renewal.RenewalTopCacheEntity
import renewal.ServiceAction
import renewal.ServiceCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Repository for the card top screen: fetches cards from the API, keeps them in the card database
 * and the data store, and builds the cached top data from the local databases.
 */
class RenewalRepositoryImpl(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val renewalTopApi: RenewalApi,
    private val cardDatabase: CardDatabase2,
    val invoiceCacheDatabase: InvoiceCacheDatabase,
    val pointCacheDatabase: PointCacheDatabase,
    val recommendDataBase: RecommendDatabase,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    private val creditCardDataStore: CreditCardDataStore,
    private val latestNotificationDatabase: LatestNotificationDatabase,
    val settingsManager: SettingsManager,
    val invoicePriceVisibilityDatabase: InvoicePriceVisibilityDatabase
) : RenewalRepository {

    companion object {}

    /** The cards of the last card list fetch as v3 entities (the home's card list); null before it. */
    var v3CreditCards: List<renewal.RenewalV3CreditCardEntity>? = null

    /**
     * Returns null when the data store holds no cards; otherwise each card gets the locally stored
     * name and colour, if present.
     */
    suspend fun loadCachedCards(): List<CreditCardEntity>? {
        val cards = creditCardDataStore.getCreditCards() ?: return null
        return cards.map { withCardMetadata(it) }
    }

    /**
     * Replaces all stored cards with the fetched list, so cards missing from the response are
     * dropped locally.
     */
    suspend fun refreshCreditCards(): List<CreditCardEntity> {
        // Logged-in and pre-login users use different endpoints; both send the current access
        // token.
        val response = if (settingsManager.isLoggedIn()) {
            renewalTopApi.fetchV3CreditCardList(settingsManager.accessToken(), osType, appType)
        } else {
            renewalTopApi.fetchV3CreditCards(settingsManager.accessToken(), osType, appType)
        }
        return response.creditCards
            .map { creditCard ->
                CreditCardEntity(
                    id = creditCard.id,
                    authId = creditCard.authId,
                    isAvailable = creditCard.isAvailable,
                    nicosBrand = creditCard.nicosBrand.toCardBrand(),
                    name = creditCard.name,
                    maskedNumber = creditCard.maskedNumber,
                    isVisible = creditCard.isVisible,
                    // The card list carries the months of its invoices (no prices) and no points;
                    // the prices and points come from their own calls.
                    invoices = creditCard.yearMonthInfo?.run {
                        yearMonthList.map {
                            SummaryInvoiceEntity(yearMonth = it, price = "", status = when (it) {
                                confirmedYearMonth -> ConfirmationState.CONFIRMED
                                unConfirmedYearMonth -> ConfirmationState.UNCONFIRMED
                                else -> ConfirmationState.NONE
                            })
                        }
                    }.orEmpty(),
                    point = null,
                    pointService = PointServiceEntity(creditCard.service.pointMeijin.isVisible, false, null),
                    lastUpdatedAt = creditCard.updateAt,
                    maintenanceInfo = creditCard.maintenanceInfo?.let {
                        RenewalMaintenanceInfoEntity(it.frontMessage, it.url)
                    },
                    cardBrand = jp.branovo.cr.core.parcelable.CardBrand.valueOf(creditCard.cardBrand.name)
                )
            }
            .map { withCardMetadata(it) }
            .also { cards ->
                v3CreditCards = response.creditCards.zip(cards) { card, stored ->
                    card.toEntity().copy(name = stored.name, color = stored.color)
                }
                // The card database holds the fetched list alone, with the stored names and colours.
                cardDatabase.clearCards()
                cardDatabase.insertCards(v3CreditCards.orEmpty())
                // The data store is written last, with the stored names and colours applied.
                creditCardDataStore.save(cards)
            }
    }

    override suspend fun getCachedRenewalData(): RenewalTopCacheEntity =
        // Builds the top data from the cards cached in the data store; invoices and points are
        // not cached here and stay empty.
        RenewalTopCacheEntity(creditCardsCache = loadCachedCards().orEmpty())

    override suspend fun sessionCheck(cardId: String): Any =
        withContext(coroutineDispatcher) {
            nicosApiErrorRecovering.runWithTokenRecovery { RenewalV3TopInfoFetch(this@RenewalRepositoryImpl, cardId)() }
        }

    override suspend fun cardStatusFetch(cardId: String): Any? =
        withContext(coroutineDispatcher) {
            nicosApiErrorRecovering.runWithTokenRecovery { CampaignListFetcher(this@RenewalRepositoryImpl, cardId)() }
        }

    override suspend fun fetchCardDetail(cardId: String): Any? =
        withContext(coroutineDispatcher) {
            nicosApiErrorRecovering.runWithTokenRecovery { FetchBenefitInfo(this@RenewalRepositoryImpl, cardId)() }
        }

    override suspend fun fetchMeasureDetail(cardId: String, measureId: String): Any? =
        withContext(coroutineDispatcher) { ExpiredRecommendationCleaner(this@RenewalRepositoryImpl, cardId, measureId).isExpired() }

    override suspend fun toggleMeasure(cardId: String, measureId: String) {
        withContext(coroutineDispatcher) { touchOrSaveRecommend(cardId, measureId) }
    }

    override suspend fun getInvoiceVisibility(cardId: String): Any? =
        withContext(coroutineDispatcher) {
            // No row, or a row with a null flag, both leave the default true.
            invoicePriceVisibilityDatabase.findCardById(cardId)?.isVisibleInvoicePrice ?: true
        }

    override suspend fun setInvoiceVisibility(cardId: String, isVisible: Boolean) {
        withContext(coroutineDispatcher) {
            // Update an existing row, otherwise insert a new one.
            if (invoicePriceVisibilityDatabase.findCardById(cardId) != null) {
                invoicePriceVisibilityDatabase.updateInvoicePriceVisibility(cardId, isVisible)
            } else {
                invoicePriceVisibilityDatabase.insertInvoicePriceVisibility(cardId, isVisible)
            }
        }
    }

    override suspend fun updateCardVisibility(cardId: String, visible: Boolean) {
        // The card list API has no visibility call; the fetched cards are updated in the data store.
        creditCardDataStore.getV2()?.map { card ->
            if (card.id == cardId) card.copy(isVisible = visible) else card
        }?.let { creditCardDataStore.save(it) }
    }

    override suspend fun syncCardName(type: ServiceCategory, cardId: String) {
        withContext(coroutineDispatcher) {
            // Refresh existing recommendations, store new ones; an empty list writes nothing.
            (type.codes as List<String>).forEach { code -> touchOrSaveRecommend(cardId, code) }
        }
    }

    override suspend fun fetchRecommendedList(cardId: String): Any? =
        withContext(coroutineDispatcher) { TopCreditValleRelWrapper(cardId) }

    override suspend fun fetchSuggestion(cardId: String, suggestionType: ServiceAction) {
        putSuggestionHiddenCoroutine(suggestionType, this, cardId)
    }

    override suspend fun fetchMUSECASHData(cardId: String, ignoreCache: Boolean): Any? =
        withContext(coroutineDispatcher) { RenewalAvailableAmountRunner(this@RenewalRepositoryImpl, cardId, ignoreCache).run() }

    override suspend fun getAvailableAmountInfo(cardId: String): Any? =
        withContext(coroutineDispatcher) { FetchAvailableAmountWithRecovery(this@RenewalRepositoryImpl, cardId)() }

    /** The card's banners (FetchTopCreditCardBanners, which has no token recovery). */
    override suspend fun fetchBanners(cardId: String): Any? =
        withContext(coroutineDispatcher) { FetchTopCreditCardBanners(this@RenewalRepositoryImpl, cardId)() }

    // Check then write is not atomic; a concurrent run may insert between the two calls.
    private fun touchOrSaveRecommend(cardId: String, measureId: String) {
        if (recommendDataBase.findRecommend(cardId, measureId) != null) {
            recommendDataBase.touchRecommend(cardId, measureId)
        } else {
            recommendDataBase.saveRecommend(cardId, measureId)
        }
    }

    /**
     * Stored name and colour take precedence over the given card's; a card with no stored row is
     * returned unchanged.
     */
    fun withCardMetadata(card: CreditCardEntity): CreditCardEntity {
        val cardDb = cardDatabase.getCard(card.id) ?: return card
        return card.copy(
            name = cardDb.name ?: card.name,
            color = cardDb.color ?: card.color
        )
    }
}
