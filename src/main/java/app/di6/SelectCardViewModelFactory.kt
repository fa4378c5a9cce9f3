/*
 * Koin definition that builds a PupTopViewModel from four caller parameters and thirteen
 * dependencies, each resolved by type from the container.
 */
package app.di6

import app.auth.SetAutoLoginBase
import app.coroutines.continuations.BankAccountApplicationBase
import app.coroutines.continuations.BankAccountRefreshBase
import app.coroutines.continuations.DeleteBankAccountInfoUseCaseInterface
import app.cardauth.CoroutineAuthUseCase
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.cardinfo.usecase.PupTopViewModel
import app.common2.Analytics
import app.coroutine.state.BaseV3UseCase
import app.pup2.PupState
import app.pupinfo.GetV3PupInfoUseCaseInterface
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import org.koin.core.definition.Definition

/**
 * The caller's parameters are taken by position as creditCard, cardBrand, text and fromType. Here
 * the third one is a non-null String, while the sibling RenleLixViewModel definition takes a
 * nullable measureId. Each get fails resolution unless some loaded module binds that type.
 */
val SelectCardViewModelFactory: Definition<PupTopViewModel> = { (creditCard: CreditCard, cardBrand: CardBrand, text: String, fromType: PupTopFragmentFromType) -> PupTopViewModel(creditCard, cardBrand, text, fromType, get<GetV3PupInfoUseCaseInterface>(), get<BankAccountRefreshBase>(), get<DeleteBankAccountInfoUseCaseInterface>(), get<SetAutoLoginBase>(), get<BaseV3UseCase>(), get<CoroutineUseCase>(), get<CardLoginBaseUseCase>(), get<ShopTellaDorBaseUseCase>(), get<BaseSeamlessUseCase>(), get<BankAccountApplicationBase>(), get<CoroutineAuthUseCase>(), get<PupState>(), get<Analytics>()) }
