package app.carddb

import N1.b_2

/**
 * The brand column is converted through brandAdapter.
 */
public class UseTellaDorDbAdapter(
  public val brandAdapter: b_2
) {
}
