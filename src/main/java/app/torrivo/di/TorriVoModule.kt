package app.torrivo.di

import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import torrivo.TorriVoViewModel
import app.symevo.SymeVoViewModel

val TorriVoModule = module {
    // Callers must pass cardId, details, times and year in this order. The remaining constructor
    // arguments are resolved by Koin through get(), so each type must be registered.
    viewModel { (cardId: String, details: TorriVoDetailsModel, times: TorriVoTimesModel, year: String?) ->
        TorriVoViewModel(
            get(),
            cardId,
            details,
            times,
            year,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // The split select screen before it, created with the card id (SymeVoClickHandler's last kind).
    viewModel { (cardId: String) ->
        SymeVoViewModel(cardId, get(), get(), get(), get())
    }
}
