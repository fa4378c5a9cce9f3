/*
 * Builds a QuareVelViewModel for Koin from two String parameters given at lookup. The other three
 * constructor arguments are resolved from the scope.
 */
package app.defaults2

import app.quarevel.QuareVelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelCreator : Function2<Scope, ParametersHolder, QuareVelViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuareVelViewModel {
        // Destructuring takes the first two parameters as Strings. A missing or non-String
        // parameter fails here.
        val (firstParameter: String, secondParameter: String) = parameters
        return QuareVelViewModel(
            scope.get(),
            firstParameter,
            secondParameter,
            scope.get(),
            scope.get()
        )
    }
}
