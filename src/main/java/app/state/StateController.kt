/*
 * Contract through which a screen's entered values reach the object holding its state.
 */
package app.state

import app.input.InputValue

/** Takes each value entered on a screen into its state (ViewCallbackLambda case 3). */
interface StateController {
    fun update(value: InputValue)
}
