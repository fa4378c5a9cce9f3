/*
 * Event carrying the error of a failed availability load, surfaced through events.
 */
package changepayment

import app.error2.ErrorEntity

data class LoadChangePaymentAvailableInfoFailed(val errorEntity: ErrorEntity) : ChangePaymentState()
