/*
 * Holds the maintenance use case and navigator plus two flows: a state flow that starts at
 * MaintenanceLoading, and a flow of one-off events. The mutable versions stay internal so the load
 * coroutine can write them.
 */
package app.maintenance.presentation

import androidx.lifecycle.ViewModel
import app.navigation.PostCheckContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import nc.GetInitialInstallMaintenanceUseCase

class MaintenanceViewModel(val getInitialInstallMaintenanceUseCase: GetInitialInstallMaintenanceUseCase, val navigator: PostCheckContext,) : ViewModel() {
    internal val uiState = MutableStateFlow<MaintenanceUiState>(MaintenanceLoading)
    val state = uiState.asStateFlow()
    /**
     * With no replay or buffer, events emitted while no collector is active are lost.
     */
    internal val eventChannel = MutableSharedFlow<MaintenanceEvent>()
    val events = eventChannel.asSharedFlow()
}
