package app.register.di

import app.auth.SetAutoLoginBase
import app.card.RequestTypeUseCaseBase
import app.carddetails.DetailsViewModel
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.cards.BottomCardSelectViewModel
import app.cards.DetailsFragmentArgs
import app.cards.DetailsEventSink
import app.common2.Analytics
import app.coroutine.state.BaseV3UseCase
import app.renewal.usecase.RefreshActionBase
import app.renewal3.CardDetailUseCaseBase
import app.renewal3.CardUsageUseCaseBase
import app.security.GetDefaultCardIdBase
import app.security.SetDefaultCardIdBase
import org.koin.core.definition.Definition

/**
 * Built with the details screen's navigation args taken by destructuring, so the caller must pass
 * exactly one parameter, first in order. Every other dependency is resolved from the graph. The
 * order of the arguments must match the constructor's parameter order.
 */
val registerViewModelFactory: Definition<DetailsViewModel> = { (args: DetailsFragmentArgs) ->
	DetailsViewModel(
		args.yearMonth,
		get<RequestTypeUseCaseBase>(),
		get<GetDefaultCardIdBase>(),
		get<CardUsageUseCaseBase>(),
		get<CardDetailUseCaseBase>(),
		get<DetailsEventSink>(),
		get<CoroutineUseCase>(),
		get<CardLoginBaseUseCase>(),
		get<BaseSeamlessUseCase>(),
		get<ShopTellaDorBaseUseCase>(),
		get<SetAutoLoginBase>(),
		get<RefreshActionBase>(),
		get<BaseV3UseCase>(),
		get<Analytics>()
	)
}

/**
 * Takes no parameters. Needs both the getter and the setter for the default card id.
 */
val webViewModelFactory: Definition<BottomCardSelectViewModel> = {
	BottomCardSelectViewModel(
		get<RequestTypeUseCaseBase>(),
		get<GetDefaultCardIdBase>(),
		get<SetDefaultCardIdBase>()
	)
}
