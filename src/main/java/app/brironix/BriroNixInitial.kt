/*
 * Event emitted after a successful logout, carrying no data.
 */
package app.brironix

object BriroNixInitial : BriroNixResult()
