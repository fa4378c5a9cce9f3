package app.config.settings

import app.account.AccountOpenConfirmViewModel
import app.account.TellaDorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view model takes its account number as a call-site parameter, so each caller must pass it in
 * the parametersOf call or resolution fails.
 */
val mainModule = module {
    viewModel { (accountNumber: String) ->
        AccountOpenConfirmViewModel(
            get(),
            // Koinがパラメータ(accountNumber)を注入します。
            // これにより、呼び出し元(View)から渡された値が使用されます。
            accountNumber,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}

/**
 * Like the module above, everything here except accountNumber comes from the container, so only
 * that value changes between instances.
 */
val extraModule = module {
    // 引数でaccountNumberを受け取りつつ、その他はKoinで注入します
    viewModel { (accountNumber: String) ->
        TellaDorViewModel(
            accountNumber,

            // その他の依存関係はKoinにより注入される
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
