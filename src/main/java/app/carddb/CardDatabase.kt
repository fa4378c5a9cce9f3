package app.carddb

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * The driver is handed to TransacterImpl and kept as sqlDriver for the select queries of this
 * package, since TransacterImpl's own driver is protected.
 */
class CardDatabase(
  driver: SqlDriver,
  public val cardDbAdapter: CardDbAdapter,
  public val useTellaDorDbAdapter: UseTellaDorDbAdapter,
  public val tellaDorDbAdapter: TellaDorDbAdapter,
  public val invoiceCacheDbAdapter: InvoiceCacheDbAdapter,
  public val bankAccountOpeningDBAdapter: BankAccountOpeningDbAdapter
) : TransacterImpl(driver) {
  internal val sqlDriver: SqlDriver = driver

  /** TransacterImpl's notifyQueries (protected) for CardDao's writes, with a table-name emitter. */
  internal fun notifyTables(identifier: Int, tables: ((String) -> Unit) -> Any) =
    notifyQueries(identifier) { emit -> tables(emit) }
}
