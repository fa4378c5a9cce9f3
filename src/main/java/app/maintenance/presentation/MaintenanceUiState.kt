/*
 * Sealed root for the maintenance screen's UI states, such as loading, loaded info and error.
 */
package app.maintenance.presentation

sealed class MaintenanceUiState
