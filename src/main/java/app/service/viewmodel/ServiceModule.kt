package app.service.viewmodel

import brironix.confirm.viewmodel.ObtaRoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

class ServiceModule : (Module) -> Unit {

    companion object {
        val instance = ServiceModule()
    }

    override fun invoke(module: Module) {
        // This registers ObtaRoViewModel with the shared factory instance, so Koin
        // builds it on demand.
        module.viewModel<ObtaRoViewModel>(definition = ServiceViewModelFactory.instance)
    }
}
