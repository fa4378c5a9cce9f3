package app.carddb

import N1.b_2

/**
 * The applicationStatus column is converted through this adapter.
 */
public class BankAccountOpeningDbAdapter(
  public val applicationStatusAdapter: b_2
) {
}
