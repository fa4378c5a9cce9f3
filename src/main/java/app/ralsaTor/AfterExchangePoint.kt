/*
 * Has a single call with no arguments, so the implementation fixes the next screen.
 */
package app.ralsaTor

/**
 * The biometrics setting screen's navigator: RalsaTorViewModel moves on once the choice is saved.
 */
interface AfterExchangePoint {
    fun navigateToNext()
}
