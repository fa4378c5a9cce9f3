package app.account

import app.error2.ErrorEntity

/**
 * The confirm screen's one-off events.
 */
sealed class BankAccountOpeningConfirmEvent {
    /** The end of the opening could not be reported. */
    data class SubmitFailed(val errorEntity: ErrorEntity) : BankAccountOpeningConfirmEvent()
}
