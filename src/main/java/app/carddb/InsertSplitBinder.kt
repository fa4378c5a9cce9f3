/*
 * Writes nine values for one card row into a prepared statement at indexes 0 to 8, in the order
 * the fields are declared. Typed values are turned into strings through the database's card
 * adapters first. Color and brand are encoded only when present, and null is bound otherwise. Rank
 * is always encoded.
 */
package app.carddb

import auth.entity.CardBrand2
import model.Color2
import renewal.MembershipRank
import app.cash.sqldelight.db.SqlPreparedStatement

class InsertSplitBinder(
    val cardId: String,
    val statusValue: Color2?,
    val yearMonth: String,
    val description: String,
    val payloadValue: CardBrand2?,
    val enabled: Boolean,
    val label: String,
    val database: CardDatabase,
    val rank: MembershipRank,
    val selected: Boolean,
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(p1: SqlPreparedStatement) {
        p1.bindString(0, cardId)
        // Index 1 receives the encoded color, or null when statusValue is null.
        p1.bindString(
            1,
            statusValue?.let { status ->
                database.cardDbAdapter.colorAdapter.encode(status)
            }
        )
        p1.bindString(2, yearMonth)
        p1.bindString(3, description)
        p1.bindString(
            4,
            payloadValue?.let { payload ->
                database.cardDbAdapter.brandAdapter.encode(payload)
            }
        )
        p1.bindBoolean(5, enabled)
        p1.bindString(6, label)
        p1.bindString(7, database.cardDbAdapter.cardRankAdapter.encode(rank))
        p1.bindBoolean(8, selected)
    }
}
