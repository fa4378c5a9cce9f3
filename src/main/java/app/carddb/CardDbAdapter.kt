/*
 * Bundles the ColumnAdapters that convert Color2, CardBrand2 and MembershipRank to and from String
 * values. CardDatabase receives this as cardDbAdapter.
 */
package app.carddb

import app.cash.sqldelight.ColumnAdapter
import auth.entity.CardBrand2
import model.Color2
import renewal.MembershipRank

public class CardDbAdapter(
  public val colorAdapter: ColumnAdapter<Color2, String>,
  public val brandAdapter: ColumnAdapter<CardBrand2, String>,
  public val cardRankAdapter: ColumnAdapter<MembershipRank, String>
) {
}
