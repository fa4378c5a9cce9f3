package cardmodule

import app.creditcard2.CreditCardViewModel
import dispatch2.Qualifiers
import jp.branovo.cr.core.parcelable.CreditCard
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cardModule = module {
    // Both parameters come from the caller at injection time, in this order; every other argument
    // is resolved by Koin.
    viewModel { (card: CreditCard, updateFace: Boolean) ->
        CreditCardViewModel(
            card,
            updateFace,
            get(),
            get(Qualifiers.dispatcher),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
