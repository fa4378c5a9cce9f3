/*
 * Event with no data, emitted after the load action's call succeeds.
 */
package app.loan.select

internal object BriroNixIdle : BriroNixState()
