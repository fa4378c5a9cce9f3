package app.state

/**
 * Sealed root of the screen states, so a when over it can cover every subclass without an else
 * branch.
 */
sealed class ViewState
