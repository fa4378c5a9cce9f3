/*
 * A fun interface, so a lambda taking the enabled flag can implement it.
 */
package app.pointtop

/**
 * The screen that holds the point top lists: disabled while a list inside it is touched
 * (PressHoldTouchListener), enabled again after.
 */
fun interface BaseScreen {
    fun setEnabled(enabled: Boolean)
}
