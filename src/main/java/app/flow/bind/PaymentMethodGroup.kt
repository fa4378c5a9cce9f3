package app.flow.bind

import clicks.ItemListBase

/**
 * Group that holds the listener passed to its payment method rows.
 */
internal class PaymentMethodGroup(private val onClickPaymentMethodMenuListener: OpenScreen) : ItemListBase()
