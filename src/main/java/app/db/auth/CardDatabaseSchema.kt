/*
 * SQLDelight runs create on an empty database and migrate when the stored version is lower than
 * version. Both paths must therefore end at the same tables. create writes every table directly in
 * its final shape, without stepping through the migrations.
 */
package app.db.auth

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * The card database's schema at version 8: the tables that the query classes of app.carddb and
 * CardDao read and write, in the shape that CardDatabaseMigration leaves them in. A database of an
 * older version is brought up to date by CardDatabaseMigration.
 */
object CardDatabaseSchema : SqlSchema<QueryResult.Value<Unit>> {
    /**
     * Raising this makes SQLDelight call migrate on any database stored at a lower number.
     */
    override val version: Long = 8

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
        // A null identifier keeps the driver from caching the statement, and 0 says it takes no
        // bound parameters. Rows inserted without cardRank or isVisible get 'OTHER' and 1.
        driver.execute(null, "CREATE TABLE CardDb (\n    id TEXT PRIMARY KEY,\n    color TEXT,\n    name TEXT,\n    number TEXT,\n    brand TEXT,\n    isVisibleInvoice INTEGER NOT NULL,\n    authId TEXT NOT NULL,\n    cardRank TEXT NOT NULL DEFAULT 'OTHER',\n    isVisible INTEGER NOT NULL DEFAULT 1\n)", 0)
        driver.execute(null, "CREATE TABLE UserIdDb (\n    userId TEXT NOT NULL PRIMARY KEY\n)", 0)
        // The key is the pair of columns, so one card may hold one row for each brand.
        driver.execute(null, "CREATE TABLE TellaDorDb (\n    cardId TEXT NOT NULL,\n    brand TEXT NOT NULL,\n    password TEXT NOT NULL,\n    PRIMARY KEY (cardId, brand)\n)", 0)
        driver.execute(null, "CREATE TABLE UseTellaDorDb (\n    cardId TEXT NOT NULL,\n    brand TEXT NOT NULL,\n    PRIMARY KEY (cardId, brand)\n)", 0)
        // No primary key, so nothing stops several rows from existing.
        driver.execute(null, "CREATE TABLE CampaignDb (\n    updateAt TEXT\n)", 0)
        driver.execute(null, "CREATE TABLE RecommendDB (\n    cardId TEXT NOT NULL,\n    measureId TEXT NOT NULL,\n    updateAt TEXT NOT NULL,\n    PRIMARY KEY (cardId, measureId)\n)", 0)
        driver.execute(null, "CREATE TABLE InvoiceCacheDb (\n    cardId TEXT NOT NULL PRIMARY KEY,\n    price TEXT NOT NULL,\n    yearMonth TEXT,\n    status TEXT NOT NULL,\n    paymentDate TEXT\n)", 0)
        driver.execute(null, "CREATE TABLE PointCacheDB (\n    cardId TEXT NOT NULL PRIMARY KEY,\n    pointName TEXT,\n    point INTEGER,\n    maxPointRate TEXT\n)", 0)
        driver.execute(null, "CREATE TABLE LatestNotificationDB (\n    latestNotificationDate TEXT PRIMARY KEY\n)", 0)
        // A row inserted without isVisibleInvoicePrice gets 1, but the column still accepts an
        // explicit NULL.
        driver.execute(null, "CREATE TABLE InvoicePriceVisibilityDB (\n    cardId TEXT NOT NULL PRIMARY KEY,\n    isVisibleInvoicePrice INTEGER DEFAULT 1\n)", 0)
        driver.execute(null, "CREATE TABLE BankAccountOpeningDB (\n    cardId TEXT NOT NULL PRIMARY KEY,\n    applicationNumber TEXT,\n    applicationStatus TEXT NOT NULL,\n    acceptanceNumber TEXT\n)", 0)
        driver.execute(null, "CREATE TABLE NoticeInfoDB (\n    requestDate TEXT NOT NULL PRIMARY KEY,\n    closeDate TEXT\n)", 0)
        return QueryResult.Unit
    }

    override fun migrate(
        driver: SqlDriver,
        oldVersion: Long,
        newVersion: Long,
        vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
        CardDatabaseMigration.migrate(driver, oldVersion.toInt(), newVersion.toInt())
        return QueryResult.Unit
    }
}
