package app.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tutorial2.TutorialViewModel

// Koin definition: all dependencies are resolved from the scope
internal object MissionViewModelFactory : (Scope, ParametersHolder) -> TutorialViewModel {
    /**
     * The parameters are ignored, so anything passed when requesting this view model has no
     * effect.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TutorialViewModel =
        TutorialViewModel(scope.get(), scope.get())
}
