package accountopening

import app.error2.ErrorEntity

/**
 * The bank-account opening sheet's one-off events (TellaDorViewModel.viewModelEvent).
 */
sealed class BankAccountOpeningEvent {
    /** A failure of the sheet's calls, shown as the dialog of the error's kind. */
    data class Error(val entity: ErrorEntity) : BankAccountOpeningEvent()
}
