/*
 * Registers Koin definitions for two account-opening screens. mainModule holds two single
 * instances and a view model factory that takes accountNumber as a runtime parameter and resolves
 * every other constructor argument with get(). extraModule builds TellaDorViewModel from a
 * caller-supplied fromType plus values read from the SavedStateHandle. Each get() is matched to
 * the constructor by position, so the call order has to follow the constructor's parameter order.
 */
package app.config.settings

import app.account.AccountOpenConfirmViewModel
import account.confirm.BankAccountOpeningBottomSheetDialogFragmentArgs
import androidx.lifecycle.SavedStateHandle
import app.account.TellaDorViewModel
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {
    single { jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmComponent() }
    single { jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmConverter() }
    // Only accountNumber comes from the parameters passed at injection time; the caller must
    // supply it or resolution fails.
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

val extraModule = module {
    // 引数でfromTypeを受け取りつつ、その他はKoinで注入します
    viewModel { (fromType: BankAccountOpeningDialogFragmentFromType) ->
        // The bottom sheet hands its source; its card and measure id come with the saved state.
        val handle = get<SavedStateHandle>()
        // handle["creditCard"]!! throws when the saved state has no creditCard entry, while
        // measureId may be absent and passes through as null; the same args object also supplies
        // the first constructor argument.
        val sheetArgs = BankAccountOpeningBottomSheetDialogFragmentArgs(handle["creditCard"]!!, handle["measureId"], fromType)
        TellaDorViewModel(
            sheetArgs.measureId,

            // その他の依存関係はKoinにより注入される
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            sheetArgs,
        )
    }
}
