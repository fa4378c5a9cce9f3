package app.cardinfo.di

import app.navigation.PostCheckContext
import app.maintenance.presentation.MaintenanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a MaintenanceViewModel from Koin; the second dependency is resolved explicitly as
 * PostCheckContext.
 */
internal val InformationViewModelDefinition: (Scope.(ParametersHolder) -> MaintenanceViewModel) =
    {
        MaintenanceViewModel(get(), get<PostCheckContext>())
    }
