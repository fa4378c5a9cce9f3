/*
 * Sealed root for one-off events emitted through MaintenanceViewModel's event flow.
 */
package app.maintenance.presentation

sealed class MaintenanceEvent
