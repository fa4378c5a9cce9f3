package app.state

/**
 * ViewState case with no data, declared as a single shared object instance.
 */
object IdleState : ViewState()
