package app.lazy.shared

import zalsalio.ZalsaLioViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 利用明細画面 Module
 */
val AccountDetailModule = module {
    // Parameters must be passed via parametersOf in this exact order and type.
    viewModel { (text: String, count: Int, optionalText: String) ->
        ZalsaLioViewModel(
            get(),
            text,
            count,
            optionalText,
            get(),
            get(),
        )
    }
}
