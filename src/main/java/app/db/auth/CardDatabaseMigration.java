/*
 * Upgrades the card database schema through a SqlDriver as a fixed chain of numbered steps.
 * migrate checks each step against the start and end versions, so one call can cross several
 * versions, and each step runs at most once per call. Steps rebuild tables by copying, create
 * tables, add columns and drop old tables. Later steps rely on the tables left by earlier ones, so
 * their order must stay as written.
 */
package app.db.auth;

import app.cash.sqldelight.db.SqlDriver;

public final class CardDatabaseMigration {
    public static final CardDatabaseMigration INSTANCE = new CardDatabaseMigration();

    // Runs every schema step that lies between the two versions, oldest first.
    public static void migrate(SqlDriver db, int startVersion, int endVersion) {
        // A step for version v runs when startVersion <= v < endVersion; for start 3 and end 6 the
        // steps for 3, 4 and 5 run, and equal versions run nothing. Every execute passes no
        // statement identifier, zero bind parameters and no binder.
        if (startVersion <= 1 && endVersion > 1) {
            // Rebuilds TellaDorDb with a composite (cardId, brand) key and copies the same pairs
            // into UseTellaDorDb; both copies must read the renamed table before it is dropped.
            db.execute(null, "ALTER TABLE TellaDorDb RENAME TO TellaDorDbTemp", 0, null);
            db.execute(null, "CREATE TABLE TellaDorDb (\n    cardId TEXT NOT NULL,\n    brand TEXT NOT NULL,\n    password TEXT NOT NULL,\n    PRIMARY KEY (cardId, brand)\n)", 0, null);
            db.execute(null, "CREATE TABLE UseTellaDorDb(\n    cardId TEXT NOT NULL,\n    brand TEXT NOT NULL,\n    PRIMARY KEY (cardId, brand)\n)", 0, null);
            db.execute(null, "INSERT INTO TellaDorDb(cardId, brand, password) SELECT cardId, brand, password FROM TellaDorDbTemp", 0, null);
            db.execute(null, "INSERT INTO UseTellaDorDb(cardId, brand) SELECT cardId, brand FROM TellaDorDbTemp", 0, null);
            db.execute(null, "DROP TABLE TellaDorDbTemp", 0, null);
        }
        if (startVersion <= 2 && endVersion > 2) {
            db.execute(null, "CREATE TABLE UtilityDb(\n    cardId TEXT PRIMARY KEY,\n    isVisibleBank INTEGER,\n    isVisiblePoint INTEGER\n)", 0, null);
            db.execute(null, "CREATE TABLE CampaignDb(\n    updateAt TEXT\n)", 0, null);
        }
        if (startVersion <= 3 && endVersion > 3) {
            db.execute(null, "CREATE TABLE InvoiceUtilityDB(\n    cardId TEXT PRIMARY KEY,\n    confirmedPrice TEXT,\n    unconfirmedPrice TEXT,\n    confirmedYearMonth TEXT,\n    unconfirmedYearMonth TEXT\n)", 0, null);
            db.execute(null, "ALTER TABLE CardDb ADD COLUMN number TEXT", 0, null);
            db.execute(null, "ALTER TABLE CardDb ADD COLUMN brand TEXT", 0, null);
            db.execute(null, "ALTER TABLE CardDb ADD COLUMN invoiceUtilityVisibility INTEGER", 0, null);
            // A NOT NULL column added to an existing table needs a default, which fills the rows
            // already there.
            db.execute(null, "ALTER TABLE CardDb ADD COLUMN authId TEXT NOT NULL DEFAULT ''", 0, null);
        }
        if (startVersion <= 4 && endVersion > 4) {
            db.execute(null, "CREATE TABLE RecommendDB(\n    cardId TEXT,\n    measureId TEXT,\n    updateAt TEXT,\n    PRIMARY KEY (cardId, measureId)\n)", 0, null);
        }
        if (startVersion <= 5 && endVersion > 5) {
            db.execute(null, "DROP TABLE MtInstitutionDb", 0, null);
        }
        if (startVersion <= 6 && endVersion > 6) {
            // Rebuilds CardDb by copy, keeping only the listed columns and moving
            // invoiceUtilityVisibility into isVisibleInvoice; the rename back to CardDb must come
            // before the two ADD COLUMN statements that target it.
            db.execute(null, "CREATE TABLE new_CardDb (\n    id TEXT PRIMARY KEY,\n    color TEXT,\n    name TEXT,\n    number TEXT,\n    brand TEXT,\n    isVisibleInvoice INTEGER NOT NULL,\n    authId TEXT NOT NULL\n)", 0, null);
            db.execute(null, "INSERT INTO new_CardDb (id, color, name, number, brand, isVisibleInvoice, authId)\nSELECT id, color, name, number, brand, invoiceUtilityVisibility, authId\nFROM CardDb", 0, null);
            db.execute(null, "DROP TABLE CardDb", 0, null);
            db.execute(null, "ALTER TABLE new_CardDb RENAME TO CardDb", 0, null);
            db.execute(null, "ALTER TABLE CardDb ADD COLUMN cardRank TEXT DEFAULT 'OTHER'", 0, null);
            db.execute(null, "ALTER TABLE CardDb ADD COLUMN isVisible INTEGER NOT NULL DEFAULT 1", 0, null);
            // Drops UtilityDb and, below, InvoiceUtilityDB without copying their rows; the new
            // cache tables take their place.
            db.execute(null, "DROP TABLE UtilityDb", 0, null);
            db.execute(null, "CREATE TABLE InvoiceCacheDb (\n    cardId TEXT NOT NULL PRIMARY KEY,\n    price TEXT NOT NULL,\n    yearMonth TEXT,\n    status TEXT NOT NULL,\n    paymentDate TEXT\n)", 0, null);
            db.execute(null, "DROP TABLE InvoiceUtilityDB", 0, null);
            db.execute(null, "CREATE TABLE PointCacheDB(\n    cardId TEXT NOT NULL PRIMARY KEY,\n    pointName TEXT,\n    point INTEGER,\n    maxPointRate TEXT\n)", 0, null);
            db.execute(null, "CREATE TABLE LatestNotificationDB (\n    latestNotificationDate TEXT PRIMARY KEY\n)", 0, null);
            db.execute(null, "CREATE TABLE InvoicePriceVisibilityDB (\n    cardId TEXT NOT NULL PRIMARY KEY,\n    isVisibleInvoicePrice INTEGER DEFAULT 1\n)", 0, null);
            db.execute(null, "CREATE TABLE BankAccountOpeningDB (\n    cardId TEXT NOT NULL PRIMARY KEY,\n    applicationNumber TEXT,\n    applicationStatus TEXT NOT NULL,\n    acceptanceNumber TEXT\n)", 0, null);
        }
        if (startVersion <= 7 && endVersion > 7) {
            // This is the last step, so an endVersion above 8 adds nothing beyond it.
            db.execute(null, "CREATE TABLE NoticeInfoDB (\n    requestDate TEXT NOT NULL PRIMARY KEY,\n    closeDate TEXT\n)", 0, null);
        }
    }

}
