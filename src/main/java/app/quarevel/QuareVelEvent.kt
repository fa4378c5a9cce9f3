/*
 * Sealed root of the view model's events; its subclasses must stay in this package.
 */
package app.quarevel

sealed class QuareVelEvent
