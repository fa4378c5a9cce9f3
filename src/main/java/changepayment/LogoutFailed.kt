/*
 * Event carrying the error of a failed renewalAvailabilityCheck call, surfaced through events.
 */
package changepayment

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : ChangePaymentState()
