package app.carddb

import N1.b_2

/**
 * The status column is converted through statusAdapter.
 */
public class InvoiceCacheDbAdapter(
  public val statusAdapter: b_2
) {
}
