/*
 * Singleton RegisterEffect with no data, emitted by LogoutCoroutine after a successful logout.
 */
package app.cardlist

object Idle : RegisterEffect()
