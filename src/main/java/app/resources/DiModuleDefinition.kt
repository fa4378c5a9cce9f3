package app.resources

import addcard.AddCardViewModel
import app.auth.usecase.RenewalAuthenticateCreditCardUseCase
import app.addcard.finish.AddCardFinishViewModel
import app.navigation.Navigator
import app.di.register
import app.di.rootScopeQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.dsl.viewModel
import dispatch2.Qualifiers
import jp.branovo.cr.addcard.addcard.ui.AddCardFragmentArgs

/**
 * definition for DI
 */
val D3POnboardModule: Module.() -> Unit = {
    val viewModelDefinition: Scope.(ParametersHolder) -> AddCardFinishViewModel = {
        AddCardFinishViewModel(get(Navigator::class, null, null))
    }

    val definition = BeanDefinition(
        rootScopeQualifier,
        AddCardFinishViewModel::class,
        null,
        viewModelDefinition,
        Kind.Factory,
        emptyList(),
    )

    KoinDefinition(this, register(definition, this))

    viewModel { (args: AddCardFragmentArgs) ->
        AddCardViewModel(get(), get<RenewalAuthenticateCreditCardUseCase>(), get(), get(), get(), args.nicosBrand, args.cardId, get(), get(Qualifiers.baseUrl), args.tag)
    }
}
