/*
 * Holds the ColumnAdapter that converts ApplicationStatus to and from String values.
 */
package app.carddb

import app.cash.sqldelight.ColumnAdapter
import pup.entity.ApplicationStatus

public class BankAccountOpeningDbAdapter(
  public val applicationStatusAdapter: ColumnAdapter<ApplicationStatus, String>
) {
}
