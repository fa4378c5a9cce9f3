/*
 * Ties the maintenance screen to its view model in three ways: a loader bound to the lifecycle, a
 * collector of navigation effects, and the rendered state. Both effects run in LaunchedEffect, so
 * they start when the composable enters composition and are cancelled when it leaves. The state
 * flow is collected as Compose state, so each new value recomposes the when: a centred spinner,
 * the notice with an optional link, or a fixed error string.
 */
package app.maintenance.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.dallatec.agreement.SwitchLambda
import jp.branovo.cr.R

/**
 * The maintenance screen's content: loads the notice while the screen is resumed, leaves through
 * [navigateTo] on the view model's events, and shows the notice, its progress or its failure. The
 * notice's link opens through [openUrl].
 */
@Composable
fun MaintenanceContent(viewModel: MaintenanceViewModel, firstTimeInstall: Boolean, navigateTo: SwitchLambda, openUrl: (String) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the view model and the lifecycle owner, so a new owner cancels the old
    // collector and starts one against the new lifecycle.
    LaunchedEffect(viewModel, lifecycleOwner) { MaintenanceLifecycleCollector(lifecycleOwner, viewModel, firstTimeInstall) }
    // Keyed on the view model only, so navigation events are collected once per view model and not
    // restarted on recomposition.
    LaunchedEffect(viewModel) { MaintenanceCollectEffect(viewModel, navigateTo) }
    val state by viewModel.state.collectAsState()
    when (val current = state) {
        MaintenanceLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        is MaintenanceState -> Column(Modifier.fillMaxSize().padding(16.dp)) {
            val info = current.maintenanceInfo
            Text(info.errorMessage, style = MaterialTheme.typography.titleMedium)
            Text(info.maintenanceDateTime, style = MaterialTheme.typography.bodyMedium)
            Text(info.notes, style = MaterialTheme.typography.bodyMedium)
            // The link button appears only when redirectUrl is non-null, and its label is the raw
            // URL.
            info.redirectUrl?.let { url -> TextButton(onClick = { openUrl(url) }) { Text(url) } }
        }
        is MaintenanceError -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.maintenance_load_error)) }
    }
}
