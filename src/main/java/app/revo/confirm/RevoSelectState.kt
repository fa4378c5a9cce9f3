/*
 * Sealed base extended by Idle and the failure events the coroutines emit.
 */
package app.revo.confirm

internal sealed class RevoSelectState
