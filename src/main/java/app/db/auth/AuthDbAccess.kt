/*
 * Builds a CardDatabase from a SqlDriver and table adapters and exposes it as authDb. The same
 * driver also goes to BaseDbSchema, so both share it; the class adds no AuthDbPort members itself.
 */
package app.db.auth

import app.carddb.AuthDbPort
import app.carddb.BankAccountOpeningDbAdapter
import app.carddb.CardDatabase
import app.carddb.CardDbAdapter
import app.carddb.InvoiceCacheDbAdapter
import app.carddb.TellaDorDbAdapter
import app.carddb.UseTellaDorDbAdapter
import app.cash.sqldelight.db.SqlDriver as DbDriver
import transaction.BaseDbSchema

class AuthDbAccess(
    driver: DbDriver,
    BankAccountOpeningDBAdapter: BankAccountOpeningDbAdapter,
    CardDbAdapter: CardDbAdapter,
    InvoiceCacheDbAdapter: InvoiceCacheDbAdapter,
    TellaDorDbAdapter: TellaDorDbAdapter,
    UseTellaDorDbAdapter: UseTellaDorDbAdapter
) : BaseDbSchema(driver), AuthDbPort {

    /**
     * CardDatabase takes these positionally, so this order, which differs from the constructor's,
     * must match CardDatabase's parameter order.
     */
    val authDb = CardDatabase(
        driver,
        CardDbAdapter,
        UseTellaDorDbAdapter,
        TellaDorDbAdapter,
        InvoiceCacheDbAdapter,
        BankAccountOpeningDBAdapter
    )
}
