/*
 * Data-access object that reads and writes many tables through one SQLDelight driver: cards,
 * notices, user ids, recommendations, point cache, campaigns, invoice visibility, TellaDor and
 * bank-account-opening rows. Every member first casts the AuthDbPort it holds to AuthDbAccess and
 * takes authDb from it, so a port of any other type throws ClassCastException on first use. Writes
 * run a statement through authDb.sqlDriver and then call notifyTables with an identifier and a
 * table emitter, in most cases the identifier given to execute. Most reads build a Query or a
 * query class with a row mapper and expect a single row. insertCards is the only member that wraps
 * its work in a transaction.
 */
package app.data.cards

import auth.entity.CardBrand2
import app.carddb.AuthDbPort
import app.carddb.BankAccountOpeningDB
import app.carddb.BankAccountOpeningDatabase
import app.carddb.BankAccountOpeningQuery
import app.carddb.CardRowFactory4
import app.carddb.CampaignDb
import app.carddb.CardDatabase2
import app.carddb.CardDb
import app.carddb.CardDbQuery
import app.carddb.InvoiceCacheDatabase
import app.carddb.InvoicePriceVisibilityDatabase
import app.carddb.InvoicePriceVisibilityDb
import app.carddb.InvoicePriceVisibilityQuery
import app.carddb.LatestNotificationDatabase
import app.carddb.LocalCacheDatabase
import app.carddb.PointCacheDatabase
import app.carddb.PointCacheDb
import app.carddb.RecommendDatabase
import app.carddb.RecommendDb
import app.carddb.RecommendQuery
import app.carddb.RowMappers
import app.carddb.TellaDorDao
import app.carddb.TellaDorDb
import app.carddb.TellaDorQuery
import app.carddb.BrandStatementBinder
import app.carddb.CardRowFactory2
import app.carddb.UseTellaDorDb
import app.carddb.UseTellaDorQuery
import app.carddb.StatementBinder
import app.carddb.TableNameEmitter
import app.carddb.TableNameEmitter2
import app.carddb.TokenDao
import app.db.auth.AuthDbAccess
import app.cash.sqldelight.Query
import pup.entity.ApplicationStatus
import database.CampaignDatabase
import app.cash.sqldelight.db.QueryResult

class CardDao(
    val database: AuthDbPort
) : CardDatabase2, TellaDorDao, TokenDao,
    InvoiceCacheDatabase, RecommendDatabase, PointCacheDatabase, LatestNotificationDatabase,
    InvoicePriceVisibilityDatabase,
    LocalCacheDatabase, app.carddb.NoticeInfoDatabase, CampaignDatabase, BankAccountOpeningDatabase {

    /**
     * Custom getter, so the driver is looked up through the cast on each access rather than
     * stored; writes made straight through it are not followed by the notifyTables step the
     * methods here add.
     */
    override val cardDb get() = (database as AuthDbAccess).authDb.sqlDriver

    /**
     * Removes every CardDb row, so getCard returns null for any id afterwards.
     */
    override fun clearCards() {
        val authDatabase = (database as AuthDbAccess).authDb
        // The first argument is the identifier the SQLDelight driver uses to cache the prepared
        // statement, and the last is the number of bound parameters, zero for this unconditional
        // DELETE.
        authDatabase.sqlDriver.execute(1331826801, "DELETE\nFROM CardDb", 0)
        authDatabase.notifyTables(1331826801, TableNameEmitter.emitCardDb)
    }

    /**
     * After this, getLatestNotificationDate returns null until setLatestNotificationDate writes
     * again.
     */
    override fun clearLatestNotifications() {
        val authDatabase = (database as AuthDbAccess).authDb
        authDatabase.sqlDriver.execute(-729276652, "DELETE\nFROM LatestNotificationDB", 0)
        authDatabase.notifyTables(-729276652, TableNameEmitter2.EMIT_LATEST_NOTIFICATION_DB)
    }

    /**
     * After this, selectNoticeInfo returns null until insert adds a row.
     */
    override fun clearNotices() {
        val authDatabase = (database as AuthDbAccess).authDb
        authDatabase.sqlDriver.execute(-969674564, "DELETE FROM NoticeInfoDB", 0)
        authDatabase.notifyTables(-969674564, TableNameEmitter.emitNoticeInfoDb)
    }

    /**
     * Maps the first two columns of SELECT * by position into the noticeInfoFactory result and
     * casts it. executeAsOneOrNull gives null for an empty table and throws IllegalStateException
     * when more than one row exists.
     */
    override fun selectNoticeInfo(): app.carddb.NoticeInfoDB? {
        val authDatabase = (database as AuthDbAccess).authDb
        return Query(
            -1400227066,
            arrayOf("NoticeInfoDB"),
            authDatabase.sqlDriver, "database.sq",
            "selectNoticeInfo",
            "SELECT * FROM NoticeInfoDB",
        ) { cursor -> CardRowFactory2.noticeInfoFactory(cursor.getString(0), cursor.getString(1)) as app.carddb.NoticeInfoDB }.executeAsOneOrNull()
    }

    /**
     * Plain INSERT of requestDate only, so unlisted columns such as closeDate take their defaults,
     * and a constraint conflict fails instead of replacing the row. The identifier is the SQL
     * text's hashCode, which is the same for the same string on every call.
     */
    override fun insert(requestDate: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "INSERT INTO NoticeInfoDB(requestDate)\nVALUES (?)"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 1) { bindString(0, requestDate) }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter.emitNoticeInfoDb)
    }

    /**
     * No WHERE clause, so closeDate is set on every NoticeInfoDB row, and on an empty table
     * nothing changes.
     */
    override fun updateCloseDate(closeDate: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "UPDATE NoticeInfoDB\nSET closeDate = ?"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 1) { bindString(0, closeDate) }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter.emitNoticeInfoDbAlt)
    }

    /**
     * Clears UserIdDb, after which selectUserId throws until saveUserId stores a value.
     */
    override fun clearUserIds() {
        val authDatabase = (database as AuthDbAccess).authDb
        authDatabase.sqlDriver.execute(641542445, "DELETE\nFROM UserIdDb", 0)
        authDatabase.notifyTables(641542445, TableNameEmitter2.EMIT_USER_ID_DB)
    }

    /**
     * Writes or replaces the row for this card and measure pair. updateAt is computed inside
     * SQLite by strftime from the device's local time, in the form
     * year-month-dayThour:minute:second, not passed in from Kotlin. StatementBinder fills the two
     * placeholders with cardId and measureId.
     */
    override fun saveRecommend(cardId: String, measureId: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        authDatabase.sqlDriver.execute(
            1837198119,
            "INSERT OR REPLACE INTO RecommendDB(cardId, measureId, updateAt)\nVALUES (?, ?, strftime('%Y-%m-%dT%H:%M:%S', 'now', 'localtime'))", 2,
            StatementBinder(cardId, measureId, 1)
        )
        authDatabase.notifyTables(1837198119, TableNameEmitter.emitRecommendDb)
    }

    /**
     * INSERT OR REPLACE replaces a conflicting row. Whether a different user id adds a second row
     * depends on the table's key, and selectUserId throws once more than one row exists.
     */
    override fun saveUserId(userId: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        authDatabase.sqlDriver.execute(
            -2139298885,
            "INSERT OR REPLACE INTO UserIdDb(userId)\nVALUES (?)", 1,
        ) { bindString(0, userId) }
        authDatabase.notifyTables(-2139298885, TableNameEmitter2.EMIT_USER_ID_DB_2)
    }

    /**
     * Looks up one card by id through CardDbQuery, with a mapper built from authDb. It returns
     * null when no row matches.
     */
    override fun getCard(cardId: String): CardDb? {
        val authDatabase = (database as AuthDbAccess).authDb
        return CardDbQuery(
            authDatabase,
            cardId,
            RowMappers.cardMapper(authDatabase)
        ).executeAsOneOrNull()
    }

    /**
     * name binds to index 0 and cardId to index 1, following the placeholder order. An unknown id
     * updates no row and raises no error.
     */
    override fun updateCardName(cardId: String, name: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "UPDATE CardDb\nSET name = ?\nWHERE id = ?"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 2) {
            bindString(0, name)
            bindString(1, cardId)
        }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter.emitCardDb)
    }

    /**
     * The Color2 value is turned into its stored string by cardDbAdapter.colorAdapter before
     * binding, so reads must decode it with the same adapter. The parameters come color first and
     * id second, the reverse of updateCardName.
     */
    override fun updateCardColor(color: model.Color2, id: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "UPDATE CardDb\nSET color = ?\nWHERE id = ?"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 2) {
            bindString(0, authDatabase.cardDbAdapter.colorAdapter.encode(color))
            bindString(1, id)
        }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter.emitCardDb)
    }

    /**
     * Runs the whole insert inside authDb.transaction, so the rows are committed together and an
     * exception in the invoked body rolls all of them back. The list is copied into a new
     * ArrayList before it is handed over.
     */
    override fun insertCards(cards: List<renewal.RenewalV3CreditCardEntity>) {
        (database as AuthDbAccess).authDb.transaction { app.dispatch.BaasFillInSetFactory(11, ArrayList(cards), database).invoke(this) }
    }

    /**
     * Reads CampaignDb with executeAsOneOrNull: null when the table is empty,
     * IllegalStateException when it holds more than one row.
     */
    override fun observeCampaignUpdateAt(): CampaignDb? {
        val authDatabase = (database as AuthDbAccess).authDb
        return Query(
            -1880671356,
            arrayOf("CampaignDb"),
            authDatabase.sqlDriver, "database.sq",
            "selectCampaignUpdateAt",
            "SELECT *\nFROM CampaignDb",
            RowMappers.campaignMapper
        ).executeAsOneOrNull()
    }

    /**
     * INSERT OR REPLACE on LatestNotificationDB. getLatestNotificationDate reads this back and
     * expects a single row.
     */
    override fun setLatestNotificationDate(date: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "INSERT OR REPLACE INTO LatestNotificationDB(latestNotificationDate)\nVALUES (?)"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 1) { bindString(0, date) }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_LATEST_NOTIFICATION_DB)
    }

    /**
     * Runs directly on the driver with a null identifier, so the statement is not cached and there
     * is no Query object to observe. The mapper advances the cursor once, returning null when
     * nothing matches and ignoring any further rows. Columns are read by position from SELECT *,
     * and a null first column throws NullPointerException.
     */
    override fun selectPointCacheDBByCardId(cardId: String): PointCacheDb? {
        val authDatabase = (database as AuthDbAccess).authDb
        return authDatabase.sqlDriver.executeQuery(
            null,
            "SELECT * FROM PointCacheDB WHERE cardId = ?",
            { cursor ->
                QueryResult.Value(
                    if (cursor.next().value) {
                        PointCacheDb(cursor.getString(0)!!, cursor.getString(1), cursor.getLong(2), cursor.getString(3))
                    } else {
                        null
                    }
                )
            },
            1,
        ) { bindString(0, cardId) }.value
    }

    /**
     * Plain INSERT adds a new row; nullable arguments bind as SQL NULL. For a card that already
     * has a row, updatePointCacheDBRowByCardId is the method that changes it.
     */
    override fun insertPointCacheDBRow(cardId: String, pointName: String?, point: Long?, maxPointRate: String?) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "INSERT INTO PointCacheDB(cardId, pointName, point, maxPointRate)\nVALUES (?, ?, ?, ?)"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 4) {
            bindString(0, cardId)
            bindString(1, pointName)
            bindLong(2, point)
            bindString(3, maxPointRate)
        }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_POINT_CACHE_DB)
    }

    /**
     * cardId comes last because it fills the WHERE placeholder after the three SET values. A card
     * with no row updates nothing, so insertPointCacheDBRow must create the row first.
     */
    override fun updatePointCacheDBRowByCardId(pointName: String?, point: Long?, maxPointRate: String?, cardId: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "UPDATE PointCacheDB\nSET pointName = ?, point = ?, maxPointRate = ?\nWHERE cardId = ?"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 4) {
            bindString(0, pointName)
            bindLong(1, point)
            bindString(2, maxPointRate)
            bindString(3, cardId)
        }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_POINT_CACHE_DB)
    }

    /**
     * Maps the row with RowMappers.firstColumnMapper. The result is null when the table is empty,
     * and IllegalStateException is thrown when it holds more than one row.
     */
    override fun getLatestNotificationDate(): String? {
        val authDatabase = (database as AuthDbAccess).authDb
        return Query(
            594255448,
            arrayOf("LatestNotificationDB"),
            authDatabase.sqlDriver, "database.sq",
            "selectLatestNotificationDate",
            "SELECT * FROM LatestNotificationDB",
            RowMappers.firstColumnMapper
        ).executeAsOneOrNull()
    }

    /**
     * Returns the row for cardId through InvoicePriceVisibilityQuery, or null when none matches.
     */
    override fun findCardById(cardId: String): InvoicePriceVisibilityDb? {
        val authDatabase = (database as AuthDbAccess).authDb
        return InvoicePriceVisibilityQuery(
            authDatabase,
            cardId,
            RowMappers.invoicePriceVisibilityMapper
        ).executeAsOneOrNull()
    }

    /**
     * Both cardId and measureId must match; the result is null otherwise. saveRecommend and
     * touchRecommend write rows keyed by the same pair.
     */
    override fun findRecommend(cardId: String, measureId: String): RecommendDb? {
        val authDatabase = (database as AuthDbAccess).authDb
        return RecommendQuery(
            authDatabase,
            cardId,
            measureId,
            RowMappers.recommendMapper
        ).executeAsOneOrNull()
    }

    /**
     * Reads the entry for one card and brand through TellaDorQuery, with a mapper built from the
     * same authDb.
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
            RowMappers.tellaDorMapper(database1)
        )
        // Unlike the other single-row reads here, a missing row is an error. The null from
        // executeAsOneOrNull becomes a NullPointerException whose message includes the query, and
        // more than one row still throws IllegalStateException.
        val result = query.executeAsOneOrNull()
            ?: throw NullPointerException("ResultSet returned null for $query")
        return result
    }

    /**
     * Stores the password for a card and brand and replaces any conflicting row. The brand is
     * encoded by tellaDorDbAdapter.brandAdapter, so lookups must encode it the same way.
     */
    override fun insertTellaDor(cardId: String, brand: CardBrand2, password: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "INSERT OR REPLACE INTO TellaDorDb(cardId, brand, password)\nVALUES (?, ?, ?)"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 3) {
            bindString(0, cardId)
            bindString(1, authDatabase.tellaDorDbAdapter.brandAdapter.encode(brand))
            bindString(2, password)
        }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_SEAMLESS_LOGIN_DB)
    }

    /**
     * Deletes only the entry whose cardId and brand both match, with BrandStatementBinder binding
     * the two values. A pair with no row deletes nothing.
     */
    override fun delete(cardId: String, brand: CardBrand2) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "DELETE FROM TellaDorDb\nWHERE cardId = ? AND brand = ?"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 2, BrandStatementBinder(cardId, authDatabase, brand, 0))
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_SEAMLESS_LOGIN_DB)
    }

    /**
     * Removes every TellaDorDb row, for all cards and brands.
     */
    override fun clearTellaDorData() {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "DELETE\nFROM TellaDorDb"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 0)
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_SEAMLESS_LOGIN_DB)
    }

    /**
     * INSERT OR REPLACE means a repeated call does not fail on a key conflict. useTellaDor reads
     * the mark back, and deleteTellaDorEnabled removes it.
     */
    override fun insertUseTellaDor(cardId: String, brand: CardBrand2) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "INSERT OR REPLACE INTO UseTellaDorDb(cardId, brand)\nVALUES (?, ?)"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 2, BrandStatementBinder(cardId, authDatabase, brand, 1))
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_USE_SEAMLESS_LOGIN_DB)
    }

    /** Returns null when the card and brand have no in-use mark. */
    override fun useTellaDor(cardId: String, brand: CardBrand2): UseTellaDorDb? {
        // The brand column is decoded through useTellaDorDbAdapter.brandAdapter, and both columns
        // are asserted non-null, so a null stored value throws NullPointerException. More than one
        // matching row throws IllegalStateException.
        val authDatabase = (database as AuthDbAccess).authDb
        return UseTellaDorQuery(authDatabase, cardId, brand) { cursor ->
            CardRowFactory2.tellaDorFactory(
                cursor.getString(0)!!,
                authDatabase.useTellaDorDbAdapter.brandAdapter.decode(cursor.getString(1)!!),
            ) as UseTellaDorDb
        }.executeAsOneOrNull()
    }

    /**
     * Removes the mark for one card and brand, so useTellaDor returns null for that pair
     * afterwards.
     */
    override fun deleteTellaDorEnabled(cardId: String, brand: CardBrand2) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "DELETE FROM UseTellaDorDb\nWHERE cardId = ? AND brand = ?"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 2, BrandStatementBinder(cardId, authDatabase, brand, 1))
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_USE_SEAMLESS_LOGIN_DB)
    }

    /**
     * After this, observeCampaignUpdateAt returns null until insertCampaignUpdateAt adds a row.
     */
    override fun clearCampaigns() {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "DELETE\nFROM CampaignDb"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 0)
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_CAMPAIGN_DB)
    }

    /**
     * No WHERE clause, so every CampaignDb row gets the new updateAt. An empty table stays empty,
     * so insertCampaignUpdateAt has to create the first row.
     */
    override fun updateCampaignUpdateAt(updateAt: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "UPDATE CampaignDb\nSET updateAt = ?"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 1) { bindString(0, updateAt) }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_CAMPAIGN_DB)
    }

    /**
     * Plain INSERT adds a row on each call. Unless a table constraint rejects it, calling this
     * while a row exists leaves two rows, after which observeCampaignUpdateAt throws
     * IllegalStateException.
     */
    override fun insertCampaignUpdateAt(updateAt: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "INSERT INTO CampaignDb(updateAt)\nVALUES (?)"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 1) { bindString(0, updateAt) }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_CAMPAIGN_DB)
    }

    override fun clearInvoiceList() {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "DELETE\nFROM InvoiceCacheDb"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 0)
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_INVOICE_CACHE_DB)
    }

    /**
     * Removes every PointCacheDB row, so selectPointCacheDBByCardId returns null for any card
     * afterwards.
     */
    override fun clearPointList() {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "DELETE\nFROM PointCacheDB"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 0)
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_POINT_CACHE_DB)
    }

    /**
     * Only InvoicePriceVisibilityDB is cleared; the other tables are left as they are.
     */
    override fun clearAllSettings() {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "DELETE\nFROM InvoicePriceVisibilityDB"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 0)
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_INVOICE_PRICE_VISIBILITY_DB)
    }

    /** The one stored user id; throws when none is stored. */
    override fun selectUserId(): String {
        // The identifier is the SQL text's hashCode, as in the write methods. executeAsOne also
        // throws IllegalStateException when more than one row exists.
        val authDatabase = (database as AuthDbAccess).authDb
        return Query(
            "SELECT *\nFROM UserIdDb".hashCode(),
            arrayOf("UserIdDb"),
            authDatabase.sqlDriver, "database.sq",
            "selectUserId",
            "SELECT *\nFROM UserIdDb",
            RowMappers.firstColumnMapper
        ).executeAsOne()
    }

    /**
     * Removes every UseTellaDorDb mark. TellaDorDb entries are cleared separately by
     * clearTellaDorData.
     */
    override fun clearUseTellaDorData() {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "DELETE\nFROM UseTellaDorDb"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 0)
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter2.EMIT_USE_SEAMLESS_LOGIN_DB)
    }

    /**
     * Sets updateAt to SQLite's local time on an existing card and measure pair and leaves the
     * other columns alone. With no matching row nothing is inserted, so saveRecommend must create
     * the row first.
     */
    override fun touchRecommend(cardId: String, measureId: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        authDatabase.sqlDriver.execute(
            680380183,
            "UPDATE RecommendDB\nSET updateAt = strftime('%Y-%m-%dT%H:%M:%S', 'now', 'localtime')\nWHERE cardId = ? AND measureId = ?", 2,
            StatementBinder(cardId, measureId, 3)
        )
        authDatabase.notifyTables(680380183, TableNameEmitter2.EMIT_RECOMMEND_DB)
    }

    /** The flag is bound first, then cardId, matching the UPDATE's placeholders. */
    override fun updateInvoicePriceVisibility(cardId: String, isVisible: Boolean) {
        // An unmatched cardId updates nothing; insertInvoicePriceVisibility is the method that
        // creates the row.
        val authDatabase = (database as AuthDbAccess).authDb
        authDatabase.sqlDriver.execute(
            -1902218285,
            "UPDATE InvoicePriceVisibilityDB\nSET isVisibleInvoicePrice = ? WHERE cardId = ?", 2,
            app.carddb.FlagBinder(isVisible, cardId)
        )
        authDatabase.notifyTables(-1902218285, TableNameEmitter.emitInvoicePriceVisibilityDb)
    }

    /**
     * Here FlagBinder takes cardId first and the flag second, following the VALUES order and the
     * reverse of the update. INSERT OR REPLACE replaces a conflicting row for the card.
     */
    override fun insertInvoicePriceVisibility(cardId: String, isVisible: Boolean) {
        val authDatabase = (database as AuthDbAccess).authDb
        authDatabase.sqlDriver.execute(
            1603398083,
            "INSERT OR REPLACE INTO InvoicePriceVisibilityDB(cardId, isVisibleInvoicePrice)\nVALUES (?, ?)", 2,
            app.carddb.FlagBinder(cardId, isVisible)
        )
        authDatabase.notifyTables(1603398083, TableNameEmitter.emitInvoicePriceVisibilityDb)
    }

    /**
     * Deletes only the row matching both cardId and measureId. execute gets a null identifier, so
     * the driver does not cache this statement.
     */
    override fun allDelete(cardId: String, measureId: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        authDatabase.sqlDriver.execute(
            null,
            "DELETE FROM RecommendDB\nWHERE cardId = ? AND measureId = ?", 2,
            StatementBinder(cardId, measureId, 3)
        )
        authDatabase.notifyTables(680380183, TableNameEmitter2.EMIT_RECOMMEND_DB)
    }

    /**
     * Maps four positional columns and decodes column 2 through applicationStatusAdapter. A null
     * stored status throws NullPointerException, and more than one row for the card throws
     * IllegalStateException.
     */
    override fun selectBankAccountOpening(cardId: String): BankAccountOpeningDB? {
        val authDatabase = (database as AuthDbAccess).authDb
        return BankAccountOpeningQuery(authDatabase, cardId) { cursor ->
            CardRowFactory4.bankAccountOpeningFactory(
                cursor.getString(0), cursor.getString(1),
                authDatabase.bankAccountOpeningDBAdapter.applicationStatusAdapter.decode(cursor.getString(2)!!), cursor.getString(3)
            ) as BankAccountOpeningDB
        }.executeAsOneOrNull()
    }

    /**
     * Every new entry starts with ApplicationStatus.UNKNOWN. If INSERT OR REPLACE replaces an
     * existing row for the card, unlisted columns such as acceptanceNumber take their defaults
     * instead of keeping the old values.
     */
    override fun insertBankAccountOpening(cardId: String, applicationNumber: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "INSERT OR REPLACE INTO BankAccountOpeningDB(cardId, applicationNumber, applicationStatus)\nVALUES (?, ?, ?)"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 3) {
            bindString(0, cardId)
            bindString(1, applicationNumber)
            bindString(2, authDatabase.bankAccountOpeningDBAdapter.applicationStatusAdapter.encode(ApplicationStatus.UNKNOWN))
        }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter.emitBankAccountOpeningDb)
    }

    /**
     * acceptanceNumber may be null and then binds SQL NULL; the status is encoded before binding.
     * A card with no row changes nothing, so insertBankAccountOpening must run first.
     */
    override fun updateBankAccountOpeningInfo(cardId: String, acceptanceNumber: String?, status: ApplicationStatus) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "UPDATE BankAccountOpeningDB\nSET acceptanceNumber = ?, applicationStatus = ?\nWHERE cardId = ?"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 3) {
            bindString(0, acceptanceNumber)
            bindString(1, authDatabase.bankAccountOpeningDBAdapter.applicationStatusAdapter.encode(status))
            bindString(2, cardId)
        }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter.emitBankAccountOpeningDb)
    }

    /**
     * Removes this card's rows from BankAccountOpeningDB only; the other tables keyed by cardId
     * are not touched.
     */
    override fun deleteAllByCardId(cardId: String) {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "DELETE FROM BankAccountOpeningDB\nWHERE cardId = ?"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 1) { bindString(0, cardId) }
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter.emitBankAccountOpeningDb)
    }

    /**
     * Removes every BankAccountOpeningDB row, for all cards.
     */
    override fun clearBankAccountOpeningData() {
        val authDatabase = (database as AuthDbAccess).authDb
        val sql = "DELETE\nFROM BankAccountOpeningDB"
        authDatabase.sqlDriver.execute(sql.hashCode(), sql, 0)
        authDatabase.notifyTables(sql.hashCode(), TableNameEmitter.emitBankAccountOpeningDb)
    }
}
