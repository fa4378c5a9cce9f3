/*
 * Closed set of one-off events that SettingsViewModel emits on its events flow.
 */
package app.notify

internal sealed class SettingsStatus
