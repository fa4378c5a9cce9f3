/*
 * Event that onEventHandled answers with the global logout navigation.
 */
package addcard

object LogoutSucceed : AddCardEvent()
