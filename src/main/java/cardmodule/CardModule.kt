package cardmodule

import app.creditcard2.CreditCardViewModel
import dispatch2.Qualifiers
import jp.branovo.cr.core.parcelable.CreditCard
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cardModule = module {
    // The card comes from the caller at injection time, then its visibility where the caller gives
    // one (the card setting screen passes the card alone: a card shown in the list); every other
    // argument is resolved by Koin.
    viewModel { params ->
        CreditCardViewModel(
            params.get<CreditCard>(),
            params.getOrNull<Boolean>() ?: true,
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
