/*
 * An event with no error, so onError passes it by.
 */
package app.revo.state

object Idle : RevoAllState()
