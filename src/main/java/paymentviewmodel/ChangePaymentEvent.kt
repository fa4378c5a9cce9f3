/*
 * The event class is sealed, so a when over its two events needs no else branch.
 */
package paymentviewmodel

import app.error2.ErrorEntity

/**
 * What ChangePaymentFragment hears from its view model: a failed request to show, or a return to
 * the top screen.
 */
sealed class ChangePaymentEvent {
    data class Error(val error: ErrorEntity) : ChangePaymentEvent()

    data object OnBack : ChangePaymentEvent()
}
