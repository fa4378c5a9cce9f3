package lanrotro.select

/**
 * Sets one integer field of LanroTroSelectViewState; index 0 is the requested amount.
 */
class IntegerStateUpdate(@JvmField val index: Int, @JvmField val value: Int?)
