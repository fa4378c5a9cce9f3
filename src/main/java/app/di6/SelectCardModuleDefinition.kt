package app.di6

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registered with viewModel so each instance is scoped to its owner's ViewModelStore and survives
 * configuration changes.
 */
val SelectCardModuleDefinition: Module.() -> Unit = { viewModel(definition = SelectCardViewModelFactory) }
