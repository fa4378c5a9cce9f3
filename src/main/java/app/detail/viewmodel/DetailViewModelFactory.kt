package app.detail.viewmodel

import app.core.flow.LayoutResult
import app.startup.StartupViewModel
import dispatch2.Qualifiers
import kotlinx.coroutines.D_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DetailViewModelFactory : (Scope, ParametersHolder) -> StartupViewModel {

        companion object {
            val instance = DetailViewModelFactory()
        }

        /**
         * The coroutine scope is looked up by qualifier, so only the binding registered under
         * coroutineQualifier is used.
         */
        override fun invoke(scope: Scope, params: ParametersHolder): StartupViewModel = StartupViewModel(
            layoutResult = scope.get<LayoutResult>(),
            coroutineScope = scope.get<D_2>(qualifier = Qualifiers.coroutineQualifier)
        )

    }
