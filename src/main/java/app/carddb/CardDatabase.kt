package app.carddb

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * The driver is handed only to the i_2 constructor and is not kept as a property here.
 */
class CardDatabase(
  driver: SqlDriver,
  public val cardDbAdapter: CardDbAdapter,
  public val useTellaDorDbAdapter: UseTellaDorDbAdapter,
  public val tellaDorDbAdapter: TellaDorDbAdapter,
  public val invoiceCacheDbAdapter: InvoiceCacheDbAdapter,
  public val bankAccountOpeningDBAdapter: BankAccountOpeningDbAdapter
) : TransacterImpl(driver) {
}
