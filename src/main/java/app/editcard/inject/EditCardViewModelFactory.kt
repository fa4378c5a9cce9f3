/*
 * Koin factory definition that builds a LoginViewModel, taking its navigator and its login,
 * pass-code and logout use cases from the resolving scope.
 */
package app.editcard.inject

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.login4.LoginViewModel

class EditCardViewModelFactory : Function2<Scope, ParametersHolder, LoginViewModel> {


    companion object{
        val factory =
            EditCardViewModelFactory()
    }

    /**
     * Each call builds a new instance; the parameters holder is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
        return LoginViewModel(
            navigator = scope.get(),
            loginUseCase = scope.get(),
            setUsePassCodeUseCase = scope.get(),
            logoutUseCase = scope.get()
        )
    }
}
