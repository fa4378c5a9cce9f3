package app.renewal2

import app.api.RenewalApi
import app.carddb.CardDatabase
import app.carddb.InvoiceCacheDatabase
import app.carddb.InvoicePriceVisibilityDatabase
import app.carddb.LatestNotificationDatabase
import app.carddb.PointCacheDatabase
import app.carddb.RecommendDatabase
import app.converter.cardStatusOf
import app.converter.serviceInfoOf
import card.CreditCardDataStore
import app.api.descriptors.RenleLixStatus
import app.settings.SettingsManager
import app.renewal2.NicosApiErrorRecovering
import domain.RenewalRepository
import auth.entity.CardBrand2
import app.transition.model.CardStatus
import model.CreditCardEntity
import renewal.IconMenuV3Entity
import renewal.MembershipRank
import renewal.RenewalMaintenanceInfoEntity
import renewal.RenewalTopCacheEntity
import renewal.RenewalV3ServiceEntity
import renewal.RenewalV3ServiceInfoEntity
import renewal.RenewalV3TopPointInfoEntity
import renewal.RenewalV3UtilityVisibility
import renewal.RenewalYearMonthInfoEntity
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
    private val cardDatabase: CardDatabase,
    val invoiceCacheDatabase: InvoiceCacheDatabase,
    val pointCacheDatabase: PointCacheDatabase,
    val recommendDataBase: RecommendDatabase,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    private val creditCardDataStore: CreditCardDataStore,
    private val latestNotificationDatabase: LatestNotificationDatabase,
    val settingsManager: SettingsManager,
    private val invoicePriceVisibilityDatabase: InvoicePriceVisibilityDatabase
) : RenewalRepository {

    companion object

    /**
     * Returns null when the data store holds no cards; otherwise each card gets the locally stored
     * card number and face, if present.
     */
    suspend fun loadCachedCards(): List<CreditCardEntity>? =
        creditCardDataStore.getCreditCards()?.map { withCardMetadata(it) }

    /**
     * Replaces all stored cards with the fetched list, so cards missing from the response are
     * dropped locally.
     */
    suspend fun refreshCreditCards(): List<CreditCardEntity> {
        // Logged-in and pre-login users use different endpoints; both send the current access
        // token.
        val response = if (settingsManager.isLoggedIn()) {
            renewalTopApi.getCreditCards(settingsManager.accessToken(), osType, appType)
        } else {
            renewalTopApi.getCreditCardsBeforeLogin(settingsManager.accessToken(), osType, appType)
        }
        return response.creditCards
            .map { creditCard ->
                CreditCardEntity(
                    creditCard.cardId,
                    creditCard.cardName,
                    // The response enums are mapped by their declaration order
                    when (creditCard.brand.ordinal) {
                        // Brand ordinals 0..2 map to DC, MUFG, NICOS; any other ordinal throws, so
                        // adding a response brand needs a branch here.
                        0 -> CardBrand2.DC
                        1 -> CardBrand2.MUFG
                        2 -> CardBrand2.NICOS
                        else -> throw NoWhenBranchMatchedException()
                    },
                    when (creditCard.rank.ordinal) {
                        // Rank ordinals 0..4 map in order, for example ordinal 3 gives PREMIER;
                        // reordering either enum silently changes the mapping.
                        0 -> MembershipRank.NORMAL
                        1 -> MembershipRank.GOLD
                        2 -> MembershipRank.PLATINUM
                        3 -> MembershipRank.PREMIER
                        4 -> MembershipRank.OTHER
                        else -> throw NoWhenBranchMatchedException()
                    },
                    creditCard.cardNumber,
                    creditCard.cardImageUrl,
                    creditCard.isMainCard,
                    creditCard.isActive,
                    cardStatusOf(creditCard.status),
                    creditCard.service.let { service ->
                        RenewalV3ServiceEntity(
                            serviceInfoOf(service.revolving),
                            serviceInfoOf(service.cashing),
                            serviceInfoOf(service.installment),
                            serviceInfoOf(service.bonusPayment),
                            serviceInfoOf(service.skipPayment),
                            serviceInfoOf(service.loan),
                            serviceInfoOf(service.limitIncrease),
                            serviceInfoOf(service.pointExchange),
                            serviceInfoOf(service.cardReissue),
                            serviceInfoOf(service.addressChange),
                            serviceInfoOf(service.bankAccountChange),
                            serviceInfoOf(service.pinChange)
                        )
                    },
                    creditCard.notice,
                    creditCard.iconMenu.let {
                        IconMenuV3Entity(it.showNotice, it.showCampaign, it.showHelp)
                    },
                    creditCard.utilityVisibility.let {
                        RenewalV3UtilityVisibility(it.showInvoice, it.showPoint)
                    },
                    creditCard.maintenanceInfo?.let {
                        RenewalMaintenanceInfoEntity(it.title, it.message)
                    },
                    yearMonthInfo = creditCard.yearMonthInfo?.let {
                        RenewalYearMonthInfoEntity(it.yearMonths, it.currentYearMonth, it.nextYearMonth)
                    },
                    isDisplayed = creditCard.isDisplayed,
                    isEnabled = creditCard.isEnabled
                )
            }
            .map { withCardMetadata(it) }
            .also { cards ->
                cardDatabase.deleteAllCards()
                // The delete runs outside this transaction, so a failure while inserting can leave
                // the table empty or partly filled.
                cardDatabase.cardQueries.transaction {
                    cards.forEach(cardDatabase::insertCard)
                }
                // The data store is written last, after the database holds the same list.
                creditCardDataStore.save(cards)
            }
    }

    override suspend fun getCachedRenewalData(): RenewalTopCacheEntity {
        // Builds cards from the database alone; the status, services, menus and visibility not
        // stored there fall back to UNKNOWN, disabled or hidden defaults.
        val creditCards = cardDatabase.cardQueries
            .selectAllCard()
            .executeAsList()
            .mapNotNull { cardDb ->
                // Rows missing any of these columns are skipped
                val brand = cardDb.brand ?: return@mapNotNull null
                // A null card number, face or image URL also drops the row, not just a null brand.
                val cardNumber = cardDb.cardNumber ?: return@mapNotNull null
                val cardFace = cardDb.cardFace ?: return@mapNotNull null
                val cardImageUrl = cardDb.cardImageUrl ?: return@mapNotNull null
                // One disabled service entry is shared by all twelve service slots.
                val serviceInfo = RenewalV3ServiceInfoEntity(false, null)
                CreditCardEntity(
                    cardDb.cardId,
                    cardDb.cardName,
                    brand,
                    cardDb.rank,
                    cardNumber,
                    cardImageUrl,
                    cardDb.isMainCard,
                    true,
                    CardStatus.UNKNOWN,
                    RenewalV3ServiceEntity(
                        serviceInfo, serviceInfo, serviceInfo, serviceInfo, serviceInfo, serviceInfo,
                        serviceInfo, serviceInfo, serviceInfo, serviceInfo, serviceInfo, serviceInfo
                    ),
                    null,
                    IconMenuV3Entity(false, false, false),
                    RenewalV3UtilityVisibility(false, false),
                    null,
                    cardFace,
                    null,
                    cardDb.isDisplayed,
                    true
                )
            }

        // Only the invoice query is moved to the dispatcher; the card and point queries run on the
        // caller's context.
        val invoices = withContext(coroutineDispatcher) {
            invoiceCacheDatabase.invoiceCacheQueries.getAllInvoiceCache()
                .executeAsList()
                .map {
                    InvoiceCacheEntity(
                        cardId = it.cardId,
                        savingsBalance = it.savingsBalance,
                        outstandingBalance = it.outstandingBalance,
                        isDisplayable = it.isDisplayable,
                        balanceDate = it.balanceDate
                    )
                }
        }

        // Point values are narrowed with toInt(), so values beyond the Int range wrap; a null
        // point stays null.
        val points = pointCacheDatabase.pointCacheQueries
            .selectAllPointCache()
            .executeAsList()
            .map { dbEntity ->
                RenewalV3TopPointInfoEntity(
                    name = dbEntity.pointName,
                    point = dbEntity.point?.toInt(),
                    canAccessPointTop = false,
                    maxPointRate = dbEntity.maxPointRate,
                    isPupBonus = false,
                    renleLixStatus = RenleLixStatus.NOT_APPLICABLE,
                    cardId = dbEntity.cardId
                )
            }

        // The three lists are independent, so invoices or points may refer to cards skipped above.
        return RenewalTopCacheEntity(
            creditCards = creditCards,
            invoices = invoices,
            points = points
        )
    }

    /**
     * Stored number and face take precedence over the given card's; a card with no stored row is
     * returned unchanged.
     */
    fun withCardMetadata(card: CreditCardEntity): CreditCardEntity {
        val cardDb = cardDatabase.getCard(card.cardId) ?: return card
        return card.copy(
            cardNumber = cardDb.cardNumber ?: card.cardNumber,
            cardFace = cardDb.cardFace ?: card.cardFace
        )
    }
}
