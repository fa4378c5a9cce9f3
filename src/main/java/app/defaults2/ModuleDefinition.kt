/*
 * Registers ViewModelCreator as a Koin factory, so each request builds a new instance.
 */
package app.defaults2

import org.koin.core.module.Module

internal object ModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            factory(definition = ViewModelCreator)
        }
    }
}
