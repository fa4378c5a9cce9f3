package app.cashing.confirm

/**
 * One-off events of the cashing confirm screen, read by ConfirmEventCollector.
 */
sealed class OblaLorEvent
