package app.carddb

import auth.entity.CardBrand2
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds a card id and an encoded brand; kind selects which table's brand adapter encodes the
 * brand.
 */
class BrandStatementBinder(
    val cardId: String,
    val database: CardDatabase,
    val brand: CardBrand2,
    val kind: Int,
) : (SqlPreparedStatement) -> Unit {

    /**
     * Index 0 takes the card id and index 1 the encoded brand, matching "cardId = ? AND brand =
     * ?".
     */
    override fun invoke(sqlStatement: SqlPreparedStatement) {
        when (kind) {
            // Kind 0 uses the TellaDorDb adapter.
            0 -> {
                sqlStatement.bindString(0, cardId)
                sqlStatement.bindString(1, database.tellaDorDbAdapter.brandAdapter.encode(brand))
            }
            // Kind 1 and every other kind use the UseTellaDorDb adapter, so an unknown kind
            // still encodes for that table.
            1 -> {
                sqlStatement.bindString(0, cardId)
                sqlStatement.bindString(1, database.useTellaDorDbAdapter.brandAdapter.encode(brand))
            }
            else -> {
                sqlStatement.bindString(0, cardId)
                sqlStatement.bindString(1, database.useTellaDorDbAdapter.brandAdapter.encode(brand))
            }
        }
    }
}
