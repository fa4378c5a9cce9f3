package app.carddb

import N1.b_2

/**
 * Each of these three columns is converted through its own adapter.
 */
public class CardDbAdapter(
  public val colorAdapter: b_2,
  public val brandAdapter: b_2,
  public val cardRankAdapter: b_2
) {
}
