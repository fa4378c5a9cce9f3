package app.data.cards

import auth.entity.CardBrand2
import app.cards.MapperCallback
import app.carddb.AuthDbPort
import app.carddb.CampaignDb
import app.carddb.CardBrandAction
import app.carddb.CardDatabase2
import app.carddb.CardDb
import app.carddb.CardDbQuery
import app.carddb.CardRowMapper
import app.carddb.InvoiceCacheDatabase
import app.carddb.InvoicePriceVisibilityDatabase
import app.carddb.InvoicePriceVisibilityDb
import app.carddb.InvoicePriceVisibilityQuery
import app.carddb.InvoicePriceVisibilityRowMapper
import app.carddb.LatestNotificationDatabase
import app.carddb.LocalCacheDatabase
import app.carddb.PointCacheDatabase
import app.carddb.PostCheckContext
import app.carddb.RecommendDatabase
import app.carddb.RecommendDb
import app.carddb.RecommendQuery
import app.carddb.RowMappers
import app.carddb.TellaDorDao
import app.carddb.TellaDorDb
import app.carddb.TellaDorQuery
import app.carddb.StatementBinder
import app.carddb.TableNameEmitter
import app.carddb.TableNameEmitter2
import app.carddb.TokenDao
import app.db.auth.AuthDbAccess
import common.ValueBinder
import driver.DatabaseDriver
import kotlinx.coroutines.L_2
import mapping.QueryMapperCallback
import query.QueryFactory

/**
 * Every method casts database to AuthDbAccess, so a port of any other type fails with
 * ClassCastException on first use.
 */
class CardDao(
    val database: AuthDbPort
) : CardDatabase2, TellaDorDao, TokenDao, CardBrandAction,
    InvoiceCacheDatabase, RecommendDatabase, PointCacheDatabase, LatestNotificationDatabase,
    InvoicePriceVisibilityDatabase, PostCheckContext,
    LocalCacheDatabase {

    override fun clearCards() {
        val authDatabase = (database as AuthDbAccess).authDb
        // Each write passes an identifier that is then passed to notifyQueries, so that listeners
        // on the named tables are told the data changed.
        L_2.B(authDatabase.driver, 1331826801, "DELETE\nFROM CardDb")
        authDatabase.notifyQueries(1331826801, TableNameEmitter.cardDbTables)
    }

    override fun clearLatestNotifications() {
        val authDatabase = (database as AuthDbAccess).authDb
        L_2.B(authDatabase.driver, -729276652, "DELETE\nFROM LatestNotificationDB")
        authDatabase.notifyQueries(-729276652, TableNameEmitter.latestNotificationTables)
    }

    override fun clearNotices() {
        val authDatabase = (database as AuthDbAccess).authDb
        L_2.B(authDatabase.driver, -969674564, "DELETE FROM NoticeInfoDB")
        authDatabase.notifyQueries(-969674564, TableNameEmitter.noticeInfoTables)
    }

    override fun clearUserIds() {
        val authDatabase = (database as AuthDbAccess).authDb
        L_2.B(authDatabase.driver, 641542445, "DELETE\nFROM UserIdDb")
        authDatabase.notifyQueries(641542445, TableNameEmitter.userIdDeleteTables)
    }

    /**
     * INSERT OR REPLACE makes a second save for the same key overwrite the row, and updateAt is
     * set from the device's local time.
     */
    override fun saveRecommend(cardId: String, measureId: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        (authDatabase.driver as DatabaseDriver).execute(
            1837198119,
            "INSERT OR REPLACE INTO RecommendDB(cardId, measureId, updateAt)\nVALUES (?, ?, strftime('%Y-%m-%dT%H:%M:%S', 'now', 'localtime'))",
            StatementBinder(cardId, measureId, 1)
        )
        authDatabase.notifyQueries(1837198119, TableNameEmitter.recommendInsertTables)
    }

    /**
     * Saving an existing user id replaces the row instead of failing.
     */
    override fun saveUserId(userId: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        (authDatabase.driver as DatabaseDriver).execute(
            -2139298885,
            "INSERT OR REPLACE INTO UserIdDb(userId)\nVALUES (?)",
            ValueBinder(userId, 6)
        )
        authDatabase.notifyQueries(-2139298885, TableNameEmitter.userIdInsertTables)
    }

    /**
     * Returns null when no card matches cardId.
     */
    override fun getCard(cardId: String): CardDb? {
        val authDatabase = (database as AuthDbAccess).authDb
        return CardDbQuery(
            authDatabase,
            cardId,
            QueryMapperCallback(22, CardRowMapper.cardMapper, authDatabase)
        ).executeAsOneOrNull() as CardDb?
    }

    /**
     * Reads the whole CampaignDb table but expects at most one row; executeAsOneOrNull returns
     * null on an empty table.
     */
    override fun observeCampaignUpdateAt(): CampaignDb? {
        val authDatabase = (database as AuthDbAccess).authDb
        return QueryFactory.create(
            -1880671356,
            arrayOf("CampaignDb"),
            authDatabase.driver,
            "selectCampaignUpdateAt",
            "SELECT *\nFROM CampaignDb",
            MapperCallback(TableNameEmitter.campaignMapper, 17)
        ).executeAsOneOrNull() as CampaignDb?
    }

    /**
     * Returns null when LatestNotificationDB is empty.
     */
    override fun getLatestNotificationDate(): String? {
        val authDatabase = (database as AuthDbAccess).authDb
        return QueryFactory.create(
            594255448,
            arrayOf("LatestNotificationDB"),
            authDatabase.driver,
            "selectLatestNotificationDate",
            "SELECT * FROM LatestNotificationDB",
            TableNameEmitter.latestNotificationDateMapper
        ).executeAsOneOrNull() as String?
    }

    override fun findCardById(cardId: String): InvoicePriceVisibilityDb? {
        val authDatabase = (database as AuthDbAccess).authDb
        return InvoicePriceVisibilityQuery(
            authDatabase,
            cardId,
            MapperCallback(InvoicePriceVisibilityRowMapper.mapper, 18)
        ).executeAsOneOrNull() as InvoicePriceVisibilityDb?
    }

    override fun findRecommend(cardId: String, measureId: String): RecommendDb? {
        val authDatabase = (database as AuthDbAccess).authDb
        return RecommendQuery(
            authDatabase,
            cardId,
            measureId,
            MapperCallback(RowMappers.recommendMapper, 21)
        ).executeAsOneOrNull() as RecommendDb?
    }

    /**
     * Unlike the other lookups this never returns null: a missing row throws NullPointerException
     * naming the query.
     */
    override fun getRenewalByCardAndBrand(
        cardId: String,
        brand: CardBrand2
    ): TellaDorDb {
        val database1 = (database as AuthDbAccess).authDb
        val query = TellaDorQuery(
            database1,
            cardId,
            brand,
            QueryMapperCallback(28, RowMappers.tellaDorMapper, database1)
        )
        val result = query.executeAsOneOrNull()
            ?: throw NullPointerException("ResultSet returned null for $query")
        return result as TellaDorDb
    }

    /**
     * Only refreshes updateAt on an existing row; when no row matches, nothing is written, yet
     * listeners are still notified.
     */
    override fun touchRecommend(cardId: String, measureId: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        (authDatabase.driver as DatabaseDriver).execute(
            680380183,
            "UPDATE RecommendDB\nSET updateAt = strftime('%Y-%m-%dT%H:%M:%S', 'now', 'localtime')\nWHERE cardId = ? AND measureId = ?",
            StatementBinder(cardId, measureId, 3)
        )
        authDatabase.notifyQueries(680380183, TableNameEmitter2.recommendUpdateTables)
    }

    /** The flag is bound first, then cardId, matching the UPDATE's placeholders. */
    override fun updateInvoicePriceVisibility(cardId: String, isVisible: Boolean) {
        val authDatabase = (database as AuthDbAccess).authDb
        (authDatabase.driver as DatabaseDriver).execute(
            -1902218285,
            "UPDATE InvoicePriceVisibilityDB\nSET isVisibleInvoicePrice = ? WHERE cardId = ?",
            app.carddb.FlagBinder(isVisible, cardId)
        )
        authDatabase.notifyQueries(-1902218285, TableNameEmitter.emitInvoicePriceVisibilityDb)
    }

    override fun insertInvoicePriceVisibility(cardId: String, isVisible: Boolean) {
        val authDatabase = (database as AuthDbAccess).authDb
        (authDatabase.driver as DatabaseDriver).execute(
            1603398083,
            "INSERT OR REPLACE INTO InvoicePriceVisibilityDB(cardId, isVisibleInvoicePrice)\nVALUES (?, ?)",
            app.carddb.FlagBinder(cardId, isVisible)
        )
        authDatabase.notifyQueries(1603398083, TableNameEmitter.emitInvoicePriceVisibilityDb)
    }

    override fun allDelete(cardId: String, measureId: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        (authDatabase.driver as DatabaseDriver).execute(
            null,
            "DELETE FROM RecommendDB\nWHERE cardId = ? AND measureId = ?",
            StatementBinder(cardId, measureId, 3)
        )
        authDatabase.notifyQueries(680380183, TableNameEmitter2.recommendUpdateTables)
    }

}
