package app.input

/** A value entered on a screen, handed to its [app.state.StateController] (ViewCallbackLambda case 3). */
interface InputValue
