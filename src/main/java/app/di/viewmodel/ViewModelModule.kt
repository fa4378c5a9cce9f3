/*
 * Registers LoginViewModelFactory as a ViewModel definition into whatever Koin module it is
 * invoked with.
 */
package app.di.viewmodel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * ViewModel の依存関係を宣言するモジュール定義
 */
object ViewModelModule: Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.viewModel(definition = LoginViewModelFactory)
    }
}
