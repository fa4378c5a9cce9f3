/*
 * Holds the ColumnAdapter that converts ConfirmationState to and from String values.
 */
package app.carddb

import app.cash.sqldelight.ColumnAdapter
import model.ConfirmationState

public class InvoiceCacheDbAdapter(
  public val statusAdapter: ColumnAdapter<ConfirmationState, String>
) {
}
