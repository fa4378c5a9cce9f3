/*
 * Koin module body that registers the view model built by PointViewModelFactory.
 */
package di.pointtop

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object PointModuleDefinition {
    val instance: Module.() -> Unit = {
        viewModel(definition = PointViewModelFactory.instance)
    }
}
