/*
 * Loads maintenance info once and turns the outcome into view model state or navigation. The state
 * is first set to loading, then the first emission of the use case is unwrapped. Present data
 * becomes a MaintenanceState. Absent data either navigates, on a first install, or emits an idle
 * event. Any exception from the use case or the unwrapping becomes a MaintenanceError.
 */
package app.maintenance.presentation

import app.core.EmptyParams
import app.error2.getOrThrow
import app.maintenance.InitialInstallMaintenanceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import maintenance.DCMaintenanceInfoModel
import request.EventBusPoster
import request.RequestHelper
import androidx.navigation.ActionOnlyNavDirections

suspend fun CoroutineScope.MaintenanceLoadCoroutine(viewModel: MaintenanceViewModel, firstTimeInstall: Boolean) {
    viewModel.uiState.update { MaintenanceLoading }
    // first() takes only the initial emission. If the flow completes empty, first() throws, and
    // runCatching turns that into a failure as well.
    val result = runCatching { viewModel.getInitialInstallMaintenanceUseCase(EmptyParams).first().getOrThrow<InitialInstallMaintenanceResult>() }
    if (result.isSuccess) run {
        val info = result.getOrNull()?.data
        if (info != null) {
            viewModel.uiState.update { MaintenanceState(maintenanceInfo = DCMaintenanceInfoModel(info.errorMessage, info.maintenanceDateTime, info.description, info.redirectUrl)) }
        } else if (firstTimeInstall == true) {
            // No maintenance info: navigate on first install, otherwise emit an event
            RequestHelper.navController?.let { EventBusPoster.navigate(it, ActionOnlyNavDirections(2131296415)) }
        } else {
            // On a MutableSharedFlow with no replay or buffer, this emit is dropped if nothing is
            // collecting.
            viewModel.eventChannel.emit(MaintenanceIdleEvent)
        }
    }
    // The caught cause is not passed on, so MaintenanceError.error stays null here.
    if (result.isFailure) viewModel.uiState.update { MaintenanceError(null) }
}
