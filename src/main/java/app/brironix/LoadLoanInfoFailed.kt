/*
 * Event emitted when loading the loans fails, carrying the error.
 */
package app.brironix

import app.error2.ErrorEntity

data class LoadLoanInfoFailed(val errorEntity: ErrorEntity) : BriroNixResult()
