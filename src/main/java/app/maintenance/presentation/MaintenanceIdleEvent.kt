/*
 * Event emitted when the load finds no maintenance info and this is not a first install.
 */
package app.maintenance.presentation

object MaintenanceIdleEvent : MaintenanceEvent()
