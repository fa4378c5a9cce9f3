/*
 * Fun interface, so the sheet's row-tap handler can be written as a lambda that receives a
 * PaymentMethodModel.
 */
package app.flow.bind

import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel

/**
 * The payment-method sheet's row tap: openScreen gets the tapped row's method.
 */
fun interface OpenScreen {
    fun openScreen(model: PaymentMethodModel)
}
