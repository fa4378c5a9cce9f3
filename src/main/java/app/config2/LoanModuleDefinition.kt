package app.config2

import app.revo.state.RevoAllConfirmViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import revoconfirm.ErrorDialogPresenter
import revoconfirm.RevoNavigator
import revoconfirm.RevoNavigatorImpl
import org.koin.core.module.Module

/**
 * 全借入確認ViewModelのDependencyInjection
 * */
val LoanModuleDefinition: Module.() -> Unit = {
    viewModel { (cardId: String, sessionToken: String, accountNumber: String, brandName: String) ->
        RevoAllConfirmViewModel(
            get(),
            cardId,
            sessionToken,
            accountNumber,
            brandName,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    single { ErrorDialogPresenter() }
    single<RevoNavigator> { RevoNavigatorImpl() }
}
