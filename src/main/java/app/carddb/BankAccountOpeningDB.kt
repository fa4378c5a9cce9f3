/*
 * Row value with a card id, a required ApplicationStatus, and two optional numbers.
 */
package app.carddb

import pup.entity.ApplicationStatus

data class BankAccountOpeningDB(
  val cardId: String,
  val applicationNumber: String?,
  val applicationStatus: ApplicationStatus,
  val acceptanceNumber: String?
)
