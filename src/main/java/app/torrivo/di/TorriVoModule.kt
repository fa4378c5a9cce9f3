package app.torrivo.di

import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import torrivo.TorriVoViewModel
import app.soltaria.SoltaRiaViewModel
import app.symevo.SymeVoViewModel
import dispatch2.Qualifiers
import usecase.GetSplitSimulationResultUseCaseInterface
import usecase.SplitSimulationCalculator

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
    // The split simulation screen, with the values that SimulateActionHandler hands on.
    viewModel { (price: Int, count: TorriVoTimesModel, paymentDate: String) ->
        SoltaRiaViewModel(price, count, paymentDate, get())
    }
    // The split simulation's use case (SoltaRiaViewModel's last argument).
    factory<GetSplitSimulationResultUseCaseInterface> {
        SplitSimulationCalculator(get(qualifier = Qualifiers.cardsUi), get())
    }
}
