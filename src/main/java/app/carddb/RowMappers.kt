/*
 * Each mapper reads cursor columns by position, so a change in a query's column order must be
 * repeated here. Any column read with !! throws when the database returns SQL NULL for it.
 */
package app.carddb

import app.cash.sqldelight.db.SqlCursor

/**
 * The cursor-to-row mappers of CardDao's queries: columns in CardDatabaseSchema's order, the enum
 * columns decoded by the database's adapters, rows made by this package's row factories.
 */
object RowMappers {
    /**
     * Builds CardDb directly. The nullable columns (color, name, number, brand) pass null through
     * undecoded, while id, authId, cardRank and both visibility flags must be present or the
     * assertion throws.
     */
    fun cardMapper(database: CardDatabase): (SqlCursor) -> CardDb = { cursor ->
        val adapter = database.cardDbAdapter
        CardDb(
            id = cursor.getString(0)!!,
            color = cursor.getString(1)?.let { adapter.colorAdapter.decode(it) },
            name = cursor.getString(2),
            number = cursor.getString(3),
            brand = cursor.getString(4)?.let { adapter.brandAdapter.decode(it) },
            isVisibleInvoice = cursor.getBoolean(5)!!,
            authId = cursor.getString(6)!!,
            cardRank = adapter.cardRankAdapter.decode(cursor.getString(7)!!),
            isVisible = cursor.getBoolean(8)!!,
        )
    }

    /**
     * Takes the database only to reach its brand adapter. The factory's result is cast, so a
     * factory that returns another type fails with ClassCastException.
     */
    fun tellaDorMapper(database: CardDatabase): (SqlCursor) -> TellaDorDb = { cursor ->
        CardRowFactory3.tellaDorDbFactory(
            cursor.getString(0)!!,
            database.tellaDorDbAdapter.brandAdapter.decode(cursor.getString(1)!!),
            cursor.getString(2)!!,
        ) as TellaDorDb
    }

    /**
     * Three required string columns are passed to the factory in cursor order.
     */
    val recommendMapper: (SqlCursor) -> RecommendDB = { cursor ->
        CardRowFactory3.recommendFactory(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!) as RecommendDB
    }

    /**
     * The Boolean column is passed without an assertion, so a null value reaches the factory
     * unchanged.
     */
    val invoicePriceVisibilityMapper: (SqlCursor) -> InvoicePriceVisibilityDB = { cursor ->
        CardRowFactory2.invoicePriceVisibilityFactory(cursor.getString(0)!!, cursor.getBoolean(1)) as InvoicePriceVisibilityDB
    }

    /**
     * The single column is passed as is and may be null.
     */
    val campaignMapper: (SqlCursor) -> CampaignDb = { cursor -> CampaignDb(cursor.getString(0)) }

    /**
     * Delegates the read to TableNameEmitter and casts the result, so a null or non-string value
     * throws.
     */
    val firstColumnMapper: (SqlCursor) -> String = { cursor -> TableNameEmitter.readFirstColumn(cursor) as String }
}
