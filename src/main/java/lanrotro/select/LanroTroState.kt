package lanrotro.select

import app.error2.ErrorEntity

/**
 * One-time events of the card loan select screen, collected by LanroTroSelectEventCollector.
 */
sealed class LanroTroState

/** Loading the select info failed. */
class LoadLanroTroSelectInfoFailed(@JvmField val errorEntity: ErrorEntity) : LanroTroState()

/** Logging out from the select screen failed. */
class LanroTroLogoutFailed(@JvmField val errorEntity: ErrorEntity) : LanroTroState()

/** Emitted when the logout has finished. */
object Loading : LanroTroState()
