/*
 * Singleton event emitted on the view model's events after logout succeeds.
 */
package app.revo.confirm

internal object Idle : RevoSelectState()
