/*
 * Turns Koin bean definitions into instance factories and records them in a module. register picks
 * the factory class from the definition's kind. createSingle builds a singleton factory whatever
 * the kind.
 */
package app.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

/**
 * What Koin's module DSL does for one definition: wraps it in the instance factory of its kind and
 * indexes that under the definition's primary type. The modules written without the DSL call this
 * (and queue a singleton for eager creation themselves when the module asks for it).
 */
@OptIn(KoinInternalApi::class)
fun <T> register(definition: BeanDefinition<T>, module: Module): InstanceFactory<T> {
    // The when covers every Kind, so adding a new kind would stop this from compiling.
    val factory: InstanceFactory<T> = when (definition.kind) {
        Kind.Singleton -> SingleInstanceFactory(definition)
        Kind.Factory -> FactoryInstanceFactory(definition)
        Kind.Scoped -> ScopedInstanceFactory(definition)
    }
    module.indexPrimaryType(factory)
    return factory
}

/** [register] for a singleton definition, typed so that it can join the module's eager instances. */
@OptIn(KoinInternalApi::class)
fun <T> createSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
    // The definition's kind is not checked. The return type is the one that the module's set of
    // eager instances accepts.
    val factory = SingleInstanceFactory(definition)
    module.indexPrimaryType(factory)
    return factory
}

/** Koin's root scope qualifier ("_root_"), which its ScopeRegistry keeps internal: every definition of these modules lives in the root scope. */
val rootScopeQualifier: Qualifier = StringQualifier("_root_")
