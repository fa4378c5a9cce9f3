/*
 * Reruns the maintenance load each time the lifecycle reaches RESUMED and cancels it when the
 * lifecycle leaves that state. It suspends until the lifecycle is destroyed.
 */
package app.maintenance.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun MaintenanceLifecycleCollector(lifecycleOwner: LifecycleOwner, viewModel: MaintenanceViewModel, firstTimeInstall: Boolean) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { MaintenanceLoadCoroutine(viewModel, firstTimeInstall) }
}
