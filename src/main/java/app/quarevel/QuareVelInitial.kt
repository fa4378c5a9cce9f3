/*
 * Singleton event that is emitted after a successful logout.
 */
package app.quarevel

object QuareVelInitial : QuareVelEvent()
