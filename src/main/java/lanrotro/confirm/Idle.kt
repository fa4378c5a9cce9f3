/*
 * Singleton LanroTroEvent that carries no data.
 */
package lanrotro.confirm

internal object Idle: LanroTroEvent()
