/*
 * Event emitted when logout completes successfully; it carries no data.
 */
package brironix.confirm.viewmodel

object Idle : BriroNixConfirmEvent()
