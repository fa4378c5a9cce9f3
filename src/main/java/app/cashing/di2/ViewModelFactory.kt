package app.cashing.di2

import app.aboutapp.AboutAppViewModel
import app.auth.FetchAuthStatusBase

/**
 * Builds the view model from the scope's registered FetchAuthStatusBase; the args value is never
 * read.
 */
object ViewModelFactory : (sd.b_2, pd.a_2) -> AboutAppViewModel {
    override fun invoke(
        scope: sd.b_2,
        args: pd.a_2
    ): AboutAppViewModel =
        AboutAppViewModel(
            fetchAuthStatus = scope.a(null, FetchAuthStatusBase::class, null)
        )
}
