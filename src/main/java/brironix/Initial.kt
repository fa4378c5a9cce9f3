/*
 * Event the view model emits once logout succeeds.
 */
package brironix

object Initial : BriroNixAction()
