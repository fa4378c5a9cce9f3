/*
 * Holds a CardBrand2-to-String ColumnAdapter of the same type as TellaDorDbAdapter's.
 */
package app.carddb

import app.cash.sqldelight.ColumnAdapter
import auth.entity.CardBrand2

public class UseTellaDorDbAdapter(
  public val brandAdapter: ColumnAdapter<CardBrand2, String>
) {
}
