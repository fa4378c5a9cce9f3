/*
 * Event carrying the error from a failed loan info load.
 */
package brironix

import app.error2.ErrorEntity

data class LoadLoanInfoFailed(val errorEntity: ErrorEntity) : BriroNixAction()
