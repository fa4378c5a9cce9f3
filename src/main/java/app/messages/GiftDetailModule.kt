/*
 * Registers RenewalViewModel in a Koin module as a root-scope factory, with
 * GiftDetailViewModelFactory as its creator. Factory kind means every resolution calls the creator
 * anew. The definition is built and indexed by hand through internal Koin members, which the
 * suppression and opt-in allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messages

import app.renewal.RenewalViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import app.di.rootScopeQualifier

class GiftDetailModule : Function1<Module, Unit> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(module: Module) {
        val binding: Qualifier = rootScopeQualifier
        val anonymous = GiftDetailViewModelFactory.Instance
        val kind: Kind = Kind.Factory
        val beanDefinition = BeanDefinition(binding, RenewalViewModel::class, null, anonymous, kind, emptyList())
        // indexPrimaryType files the factory under RenewalViewModel with no qualifier, so that
        // lookups by that type find it.
        val instanceFactory = FactoryInstanceFactory(beanDefinition).also { module.indexPrimaryType(it) }
        KoinDefinition(module, instanceFactory)
    }

    companion object {
        @JvmField
        val Instance = GiftDetailModule()
    }
}
