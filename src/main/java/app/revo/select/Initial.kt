/*
 * The event emitted after a logout succeeds, carrying no data.
 */
package app.revo.select

internal object Initial : RevoSelectEvent()
