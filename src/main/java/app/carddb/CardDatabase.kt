package app.carddb

import N1.i_2
import O1.c_2

/**
 * The driver is handed only to the i_2 constructor and is not kept as a property here.
 */
class CardDatabase(
  driver: c_2,
  public val cardDbAdapter: CardDbAdapter,
  public val useTellaDorDbAdapter: UseTellaDorDbAdapter,
  public val tellaDorDbAdapter: TellaDorDbAdapter,
  public val invoiceCacheDbAdapter: InvoiceCacheDbAdapter,
  public val bankAccountOpeningDBAdapter: BankAccountOpeningDbAdapter
) : i_2(driver) {
}
