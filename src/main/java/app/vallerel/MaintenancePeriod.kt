package app.vallerel

import app.transition.model.MaintenanceInfoModel

/**
 * A TopInputEffect with the maintenance info that HomePageLoadAction emits for the current card.
 */
data class MaintenancePeriod(val maintenanceInfo: MaintenanceInfoModel) : TopInputEffect()
