/*
 * The closed set of events the select view model sends its screen.
 */
package app.revo.select

internal sealed class RevoSelectEvent {
}
