/*
 * Data-free singleton effect, emitted after the logout use case succeeds.
 */
package cardbrand.action

object Idle : MireRexHistoryEffect()
