package app.carddetail.di

import pointtop.PointTopViewModel
import app.di.register
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import app.di.rootScopeQualifier

object CardDetailModule : Function1<Module, Unit> {
    override fun invoke(it: Module) {
        // Factory kind in the root scope with no qualifier: a fresh view model is created per
        // request, using the caller's parameters.
        val def = BeanDefinition(
            rootScopeQualifier,
            PointTopViewModel::class,
            null,
            CardDetailViewModelFactory,
            Kind.Factory,
            emptyList()
        )
        register(def, it).let { d ->
            KoinDefinition(it, d)
        }
    }
}
