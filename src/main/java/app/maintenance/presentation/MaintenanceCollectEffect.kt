/*
 * Suspends while collecting the view model's events, calling navigateTo for each event whatever
 * its type.
 */
package app.maintenance.presentation

import app.dallatec.agreement.SwitchLambda

suspend fun MaintenanceCollectEffect(viewModel: MaintenanceViewModel, navigateTo: SwitchLambda) {
    viewModel.events.collect { navigateTo() }
}
