package app.state3

import app.error2.ErrorEntity

/**
 * The payment service register screen's event for a failed register: the error to show.
 */
data class DallaTecRegisterFailed(val errorEntity: ErrorEntity)
