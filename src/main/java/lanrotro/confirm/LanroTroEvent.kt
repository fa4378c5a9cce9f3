/*
 * Sealed base of this package's events, so a when over them can be exhaustive.
 */
package lanrotro.confirm

internal sealed class LanroTroEvent
