package viewmodel.di

import app.flow2.FlowStage
import app.flow2.RegisterWebViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleDefinition = module {
    // Each view model gets its FlowStage resolved from the container at creation.
    viewModel { RegisterWebViewModel(get<FlowStage>()) }
}
