/*
 * Groups unrelated small callbacks into one class selected by an integer kind, so the companion
 * can expose one shared instance per callback and each can be passed as an (Any?) -> Any. An
 * instance never changes after construction; only the argument of invoke varies. The runtime type
 * of that argument must match what the kind casts it to, because nothing is checked before the
 * cast. Several kinds emit the same table name, so distinct constants can behave identically.
 */
package app.carddb

import app.cash.sqldelight.db.SqlCursor

/**
 * Shared function object: kinds 0..27 emit a table name to the given emitter,
 * kind 28 wraps a string in [CardData], any other kind reads the first column of a cursor.
 */
class TableNameEmitter2(val kind: Int) : (Any?) -> Any {

    /**
     * The suppression covers the casts to (String) -> Any?, whose parameter and return types are
     * erased and cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any {
        // A kind outside 0..28 falls through to the cursor branch, so with such a kind any
        // argument that is not a SqlCursor fails there with ClassCastException.
        when (kind) {
            0 -> {
                // A non-function argument fails this cast with ClassCastException; a one-argument
                // function taking another parameter type passes the cast and fails only when it is
                // called.
                val emit = obj as (String) -> Any?
                emit("CardDb")
                // The callback's own result is discarded, and returning Unit satisfies the
                // non-null Any return type.
                return Unit
            }
            1 -> {
                val emit = obj as (String) -> Any?
                emit("BankAccountOpeningDB")
                return Unit
            }
            2 -> {
                val emit = obj as (String) -> Any?
                emit("InvoicePriceVisibilityDB")
                return Unit
            }
            3 -> {
                val emit = obj as (String) -> Any?
                emit("TellaDorDb")
                return Unit
            }
            4 -> {
                val emit = obj as (String) -> Any?
                emit("UseTellaDorDb")
                return Unit
            }
            5 -> {
                val emit = obj as (String) -> Any?
                emit("RecommendDB")
                return Unit
            }
            6 -> {
                val emit = obj as (String) -> Any?
                emit("NoticeInfoDB")
                return Unit
            }
            7 -> {
                val emit = obj as (String) -> Any?
                emit("BankAccountOpeningDB")
                return Unit
            }
            8 -> {
                val emit = obj as (String) -> Any?
                emit("CampaignDb")
                return Unit
            }
            9 -> {
                val emit = obj as (String) -> Any?
                emit("CardDb")
                return Unit
            }
            10 -> {
                val emit = obj as (String) -> Any?
                emit("InvoiceCacheDb")
                return Unit
            }
            11 -> {
                val emit = obj as (String) -> Any?
                emit("LatestNotificationDB")
                return Unit
            }
            12 -> {
                val emit = obj as (String) -> Any?
                emit("PointCacheDB")
                return Unit
            }
            13 -> {
                val emit = obj as (String) -> Any?
                emit("RecommendDB")
                return Unit
            }
            14 -> {
                val emit = obj as (String) -> Any?
                emit("TellaDorDb")
                return Unit
            }
            15 -> {
                val emit = obj as (String) -> Any?
                emit("UseTellaDorDb")
                return Unit
            }
            16 -> {
                val emit = obj as (String) -> Any?
                emit("UserIdDb")
                return Unit
            }
            17 -> {
                val emit = obj as (String) -> Any?
                emit("CampaignDb")
                return Unit
            }
            18 -> {
                val emit = obj as (String) -> Any?
                emit("CardDb")
                return Unit
            }
            19 -> {
                val emit = obj as (String) -> Any?
                emit("InvoiceCacheDb")
                return Unit
            }
            20 -> {
                val emit = obj as (String) -> Any?
                emit("InvoicePriceVisibilityDB")
                return Unit
            }
            21 -> {
                val emit = obj as (String) -> Any?
                emit("LatestNotificationDB")
                return Unit
            }
            22 -> {
                val emit = obj as (String) -> Any?
                emit("PointCacheDB")
                return Unit
            }
            23 -> {
                val emit = obj as (String) -> Any?
                emit("RecommendDB")
                return Unit
            }
            24 -> {
                val emit = obj as (String) -> Any?
                emit("TellaDorDb")
                return Unit
            }
            25 -> {
                val emit = obj as (String) -> Any?
                emit("BankAccountOpeningDB")
                return Unit
            }
            26 -> {
                val emit = obj as (String) -> Any?
                emit("UseTellaDorDb")
                return Unit
            }
            27 -> {
                val emit = obj as (String) -> Any?
                emit("UserIdDb")
                return Unit
            }
            // The argument must be a non-null String; null or any other type fails the cast before
            // CardData is built.
            28 -> return CardData(obj as String)
            else -> {
                // Reached by READ_FIRST_COLUMN (kind 29) and by any kind above 28 or below 0.
                val cursor = obj as SqlCursor
                // Column 0 is read as text, and a NULL there throws NullPointerException through
                // !!, so the query feeding this cursor must yield a non-null first column.
                return cursor.getString(0)!!
            }
        }
    }

    /**
     * There is one instance per kind, created when the companion loads and shared by every caller.
     * Kind numbers repeat table names: EMIT_CARD_DB (0), EMIT_CARD_DB_2 (9) and EMIT_CARD_DB_3
     * (18) each emit CardDb, so choosing among them changes nothing in invoke.
     */
    companion object {
        @JvmField val EMIT_CARD_DB = TableNameEmitter2(0)
        @JvmField val EMIT_BANK_ACCOUNT_OPENING_DB = TableNameEmitter2(1)
        @JvmField val EMIT_INVOICE_PRICE_VISIBILITY_DB = TableNameEmitter2(2)
        /**
         * The SEAMLESS_LOGIN constants (kinds 3, 14, 24) emit TellaDorDb, and the
         * USE_SEAMLESS_LOGIN ones (kinds 4, 15, 26) emit UseTellaDorDb.
         */
        @JvmField val EMIT_SEAMLESS_LOGIN_DB = TableNameEmitter2(3)
        @JvmField val EMIT_USE_SEAMLESS_LOGIN_DB = TableNameEmitter2(4)
        @JvmField val EMIT_RECOMMEND_DB = TableNameEmitter2(5)
        /**
         * Kind 6 is the only kind that emits NoticeInfoDB.
         */
        @JvmField val EMIT_NOTICE_INFO_DB = TableNameEmitter2(6)
        @JvmField val EMIT_BANK_ACCOUNT_OPENING_DB_2 = TableNameEmitter2(7)
        @JvmField val EMIT_CAMPAIGN_DB = TableNameEmitter2(8)
        @JvmField val EMIT_CARD_DB_2 = TableNameEmitter2(9)
        @JvmField val EMIT_INVOICE_CACHE_DB = TableNameEmitter2(10)
        @JvmField val EMIT_LATEST_NOTIFICATION_DB = TableNameEmitter2(11)
        @JvmField val EMIT_POINT_CACHE_DB = TableNameEmitter2(12)
        @JvmField val EMIT_RECOMMEND_DB_2 = TableNameEmitter2(13)
        @JvmField val EMIT_SEAMLESS_LOGIN_DB_2 = TableNameEmitter2(14)
        @JvmField val EMIT_USE_SEAMLESS_LOGIN_DB_2 = TableNameEmitter2(15)
        @JvmField val EMIT_USER_ID_DB = TableNameEmitter2(16)
        @JvmField val EMIT_CAMPAIGN_DB_2 = TableNameEmitter2(17)
        @JvmField val EMIT_CARD_DB_3 = TableNameEmitter2(18)
        @JvmField val EMIT_INVOICE_CACHE_DB_2 = TableNameEmitter2(19)
        @JvmField val EMIT_INVOICE_PRICE_VISIBILITY_DB_2 = TableNameEmitter2(20)
        @JvmField val EMIT_LATEST_NOTIFICATION_DB_2 = TableNameEmitter2(21)
        @JvmField val EMIT_POINT_CACHE_DB_2 = TableNameEmitter2(22)
        @JvmField val EMIT_RECOMMEND_DB_3 = TableNameEmitter2(23)
        @JvmField val EMIT_SEAMLESS_LOGIN_DB_3 = TableNameEmitter2(24)
        @JvmField val EMIT_BANK_ACCOUNT_OPENING_DB_3 = TableNameEmitter2(25)
        @JvmField val EMIT_USE_SEAMLESS_LOGIN_DB_3 = TableNameEmitter2(26)
        @JvmField val EMIT_USER_ID_DB_2 = TableNameEmitter2(27)
        /**
         * TO_CARD_DATA is the only kind that builds CardData; READ_FIRST_COLUMN uses kind 29, but
         * any unlisted kind behaves the same way.
         */
        @JvmField val TO_CARD_DATA = TableNameEmitter2(28)
        @JvmField val READ_FIRST_COLUMN = TableNameEmitter2(29)
    }
}
