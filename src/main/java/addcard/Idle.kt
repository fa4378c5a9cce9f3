/*
 * Event that onEventHandled answers by popping the back stack.
 */
package addcard

object Idle : AddCardEvent()
