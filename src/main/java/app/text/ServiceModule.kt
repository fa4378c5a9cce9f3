/*
 * Koin module: the view model is built by ViewModelFactory, and one shared LogoutSessionRepository
 * serves as SessionRepository.
 */
package app.text

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ServiceModule = module {
    viewModel(definition = ViewModelFactory)
    single<repository.SessionRepository> { repository.LogoutSessionRepository(get()) }
}
