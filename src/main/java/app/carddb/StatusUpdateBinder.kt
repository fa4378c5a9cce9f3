/*
 * Binds five values for one invoice-cache status row into a prepared statement at indexes 0 to 4.
 * The status is converted to a string through the database's invoice-cache status adapter only
 * when invoke runs, which is why the binder keeps the database alongside the values. The public
 * constructor that was called sets the variant. Variant 0 binds the description before the encoded
 * status, and variant 1 binds the status first. cardId, yearMonth and timestamp are at indexes 0,
 * 1 and 4 in both orders.
 */
package app.carddb

import model.ConfirmationState
import app.cash.sqldelight.db.SqlPreparedStatement

class StatusUpdateBinder : Function1<SqlPreparedStatement, Unit> {
    // Selects the column order that invoke binds in
    val variant: Int
    val cardId: String?
    val yearMonth: String?
    val database: CardDatabase
    val status: ConfirmationState
    val description: String?
    val timestamp: String?

    public constructor(
        cardId: String,
        yearMonth: String,
        description: String,
        database: CardDatabase,
        status: ConfirmationState,
        timestamp: String
    ) : this(variant = 0,
             cardId = cardId,
             yearMonth = yearMonth,
             database = database,
             status = status,
             description = description,
             timestamp = timestamp
    ) { }

    /**
     * This constructor differs from the first only in where description sits. With (cardId,
     * yearMonth, database, status, description, timestamp) it sets variant 1, so the status goes
     * to index 2 and the description to index 3.
     */
    public constructor(
        cardId: String,
        yearMonth: String,
        database: CardDatabase,
        status: ConfirmationState,
        description: String,
        timestamp: String
    ) : this(variant = 1,
             cardId = cardId,
             yearMonth = yearMonth,
             database = database,
             status = status,
             description = description,
             timestamp = timestamp
    ) { }

    /**
     * The strings are stored as nullable, although both public constructors require non-null
     * values.
     */
    private constructor(
        variant: Int,
        cardId: String?,
        yearMonth: String?,
        database: CardDatabase,
        status: ConfirmationState,
        description: String?,
        timestamp: String?
    ) {
        this.variant = variant
        this.cardId = cardId
        this.yearMonth = yearMonth
        this.database = database
        this.status = status
        this.description = description
        this.timestamp = timestamp
    }

    override fun invoke(p1: SqlPreparedStatement) {
        when (variant) {
            0 -> {
                p1.bindString(0, cardId)
                p1.bindString(1, yearMonth)
                p1.bindString(2, description)
                p1.bindString(3,
                    database.invoiceCacheDbAdapter.statusAdapter.encode(status)
                )
                p1.bindString(4, timestamp)
            }
            else -> {
                p1.bindString(0, cardId)
                p1.bindString(1, yearMonth)
                p1.bindString(2,
                    database.invoiceCacheDbAdapter.statusAdapter.encode(status)
                )
                p1.bindString(3, description)
                p1.bindString(4, timestamp)
            }
        }
    }
}
