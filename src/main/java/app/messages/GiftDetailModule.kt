package app.messages

import app.helpers.ToStringHelper
import app.renewal.RenewalViewModel
import kd.BeanDefinition
import kd.Kind
import kd.KoinDefinition
import od.Module
import app.model5.StringQualifier
import rd.ScopeRegistry

class GiftDetailModule : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        val binding: StringQualifier = ScopeRegistry.rootScopeQualifier
        // The same shared factory instance serves every resolution of this definition.
        val anonymous = GiftDetailViewModelFactory.Instance
        // Factory kind yields a new RenewalViewModel on each request instead of one cached
        // instance.
        val kind: Kind = Kind.Factory
        // Bound in the root scope with no extra qualifier and no secondary types.
        val beanDefinition = BeanDefinition(binding, RenewalViewModel::class, null, anonymous, kind, emptyList())
        val instanceFactory = ToStringHelper.registerFactory(beanDefinition, module)
        KoinDefinition(module, instanceFactory)
    }

    companion object {
        @JvmField
        val Instance = GiftDetailModule()
    }
}
