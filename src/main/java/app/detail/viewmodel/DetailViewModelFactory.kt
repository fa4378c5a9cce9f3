/*
 * Koin definition that builds StartupViewModel from the scope and ignores params.
 */
package app.detail.viewmodel

import app.startup.StartupViewModel
import dispatch2.Qualifiers
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DetailViewModelFactory : (Scope, ParametersHolder) -> StartupViewModel {

        companion object {
            val instance = DetailViewModelFactory()
        }

        /**
         * The first argument's type is inferred from the constructor. The dispatcher must be
         * registered under Qualifiers.coroutineQualifier.
         */
        override fun invoke(scope: Scope, params: ParametersHolder): StartupViewModel = StartupViewModel(
            scope.get(),
            scope.get<CoroutineDispatcher>(qualifier = Qualifiers.coroutineQualifier)
        )

    }
