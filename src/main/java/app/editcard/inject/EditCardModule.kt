/*
 * Registers the edit-card view model factory as a factory definition on a given Koin module.
 */
package app.editcard.inject

import org.koin.core.module.Module

class EditCardModule : Function1<Module, Unit> {

    companion object {
        val module = EditCardModule()
    }

    override fun invoke(module: Module) {
        module.factory(definition = EditCardViewModelFactory.factory)
    }
}
