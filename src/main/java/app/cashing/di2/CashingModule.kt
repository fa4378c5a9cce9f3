/*
 * Registers a factory for AboutAppViewModel in a Koin module. The definition names
 * ViewModelFactory as its builder and FactoryInstanceFactory wraps it. Indexing it by its primary
 * type then makes it resolvable.
 */
package app.cashing.di2

import app.aboutapp.AboutAppViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object CashingModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Factory definition for the view model in the root scope (Koin names it "_root_")
        val definition = BeanDefinition(
            named("_root_"),
            AboutAppViewModel::class,
            null,
            ViewModelFactory,
            Kind.Factory,
            emptyList()
        )
        // Factory kind means each resolution calls ViewModelFactory again, so no instance is
        // shared.
        val instanceFactory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(instanceFactory)
    }
}
