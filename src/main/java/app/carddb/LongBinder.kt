/*
 * Binds a card id, a year-month, a nullable amount and a note into a prepared statement, in one of
 * two orders. The first public constructor takes yearMonth before amount and sets variant 0, which
 * binds yearMonth at index 1 and amount at 2. The second takes them the other way round and sets
 * variant 1, which swaps those two indexes. cardId stays at 0 and note at 3 in both orders.
 */
package app.carddb

import app.cash.sqldelight.db.SqlPreparedStatement

class LongBinder : Function1<SqlPreparedStatement, Unit> {
    // Selects the column order that invoke binds in
    val variant: Int
    val cardId: String?
    val amount: Long?
    val yearMonth: String?
    val note: String?

    public constructor(
        cardId: String,
        yearMonth: String,
        amount: Long?,
        note: String
    ) : this(variant = 0,
             cardId = cardId,
             amount = amount,
             yearMonth = yearMonth,
             note = note
    ) { }

    /**
     * The argument types decide the overload: (String, Long?, String, String) lands here, while
     * (String, String, Long?, String) lands in the first constructor.
     */
    public constructor(
        cardId: String,
        amount: Long?,
        yearMonth: String,
        note: String
    ) : this(variant = 1,
             cardId = cardId,
             amount = amount,
             yearMonth = yearMonth,
             note = note
    ) { }

    /**
     * The fields are nullable, but the public constructors pass non-null cardId, yearMonth and
     * note.
     */
    private constructor(
        variant: Int,
        cardId: String?,
        amount: Long?,
        yearMonth: String?,
        note: String?
    ) {
        this.variant = variant
        this.cardId = cardId
        this.amount = amount
        this.yearMonth = yearMonth
        this.note = note
    }

    override fun invoke(p1: SqlPreparedStatement) {
        when (variant) {
            0 -> {
                p1.bindString(0, cardId)
                p1.bindString(1, yearMonth)
                p1.bindLong(2, amount)
                p1.bindString(3, note)
            }
            else -> {
                p1.bindString(0, cardId)
                p1.bindLong(1, amount)
                p1.bindString(2, yearMonth)
                p1.bindString(3, note)
            }
        }
    }
}
