/*
 * Lambda-friendly callback that receives the chosen payment type as a string.
 */
package dallatec

/** Takes the payment type chosen in the change-payment sheet (app.di2.DispatchLambda, last kind). */
fun interface PaymentTypeChangedAction {
    operator fun invoke(paymentType: String)
}
