/*
 * Wires the app's use cases into a Koin module. Invoking AppModule with a Module registers every
 * class below as a factory, so each resolution builds a new instance and Koin fills its
 * constructor arguments from the same graph. Most lines also bind an interface, which gives the
 * definition a second lookup key. The few lines without bind can be resolved only by their
 * concrete class. Several packages reuse simple names such as LoginUseCase, CardRenewalUseCase and
 * CoroutineUseCase, so import aliases and fully qualified names keep each constructor reference
 * and each key apart.
 */
package app.di4

import app.auth.DeleteAuthBase
import app.auth.DeleteAuthUseCase
import app.auth.FetchAuthStatusBase
import app.auth.FetchAuthStatusUseCase
import app.auth.GetAuthInfoBase
import app.auth.GetAuthInfoUseCase
import app.auth.LoginBase
import app.auth.LoginUseCase as AuthLoginUseCase
import app.auth.RefreshSessionBase
import app.auth.RefreshSessionUseCase
import app.auth.SetAutoLoginBase
import app.auth.SetAutoLoginUseCase
import app.auth.SetLoginStatusBase
import app.auth.SetLoginStatusUseCase
import app.auth.SignUpBase
import app.auth.SignUpUseCase
import app.auth.UpdateAccountBase
import app.auth.UpdateAccountUseCase
import app.cardauth.AuthenticationUseCase
import app.cardauth.AuthenticationUseCase2
import app.cardauth.BaseAuthUseCase
import app.cardauth.BaseRefreshUseCase
import app.cardauth.CardInfoBaseUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineAuthUseCase
import app.cardauth.CoroutineCreditCardUseCase
import app.cardauth.CreditCardRegistrationUseCase
import app.cardauth.LoginBaseUseCase
import app.cardauth.LoginUseCase as CardAuthLoginUseCase
import app.cardauth.MaskedCardIdUseCase
import app.cardauth.TellaDorBaseUseCase
import app.cardauth.TellaDorUrlUseCase
import app.cardauth.TellaDorUrlUseCase2
import app.cardauth.SeamlessLogoutUseCase
import app.cardauth.SeamlessRefreshUseCase
import app.cardauth.SeamlessTokenUseCase
import app.cardauth.SeamlessVerifyUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.cardauth.ShopTellaDorUrlUseCase
import app.card.AnnouncementFetchUseCase
import app.card.AnnouncementUseCase
import app.card.AnnouncementUseCaseBase
import app.card.BrandAwareUseCase
import app.card.BrandAwareUseCaseBase
import app.card.CardActionUseCase
import app.card.CardActionUseCaseBase
import app.card.CardBrandBaseUseCase
import app.card.CardBrandUseCase
import app.card.CardDetailBaseUseCase
import app.card.CardDetailUseCase
import app.card.CardIdFetchUseCase
import app.card.CardIdFetchUseCaseBase
import app.card.CardIdRemoveUseCase
import app.card.CardIdUseCase
import app.card.CardIdUseCaseBase
import app.card.CardListBaseUseCase
import app.card.CardListUseCase
import app.card.CardListUseCaseBase
import app.card.CardLoadUseCaseBase
import app.card.CardLookupUseCase
import app.card.CardQueryUseCase
import app.card.CardQueryUseCaseBase
import app.card.CardTypeUseCaseBase
import app.card.CardUpdateUseCase
import app.card.CardUseCaseBase
import app.card.GetCardUseCase
import app.card.InstallmentUseCaseBase
import app.card.LoadCardByTypeUseCase
import app.card.LoadCardUseCase
import app.card.LoadMeasureUseCase
import app.card.MeasureBaseUseCase
import app.card.MeasureDetailUseCase
import app.card.MeasureUseCaseBase
import app.card.RenewalInformationUseCase
import app.card.RenewalInformationUseCaseBase
import app.card.RenewalTopCardUseCase
import app.card.RenewalTopFetchUseCase
import app.card.RenewalTopFetchUseCaseBase
import app.card.RenewalTopOnceUseCase
import app.card.RenewalTopOnceUseCaseBase
import app.card.RenewalTopUseCaseBase
import app.card.RenewalUseCaseBase
import app.card.RequestTypeUseCase
import app.card.RequestTypeUseCaseBase
import app.card.SafeCoroutineUseCase
import app.card.SampleInstallmentsUseCase
import app.card.SimplificationBaseUseCase
import app.card.SimplificationDetailBaseUseCase
import app.card.SimplificationDetailUseCase
import app.card.SimplificationUseCase
import app.card.SuggestionBaseUseCase
import app.card.SuggestionUseCase
import app.security.BaseDispatchedUseCase
import app.security.GetBiometricsStatus
import app.security.GetBiometricsStatusBase
import app.security.GetDefaultCardId
import app.security.GetDefaultCardIdBase
import app.security.GetShowTutorial
import app.security.GetShowTutorialBase
import app.security.GetUnlockMethod
import app.security.GetUnlockMethodBase
import app.security.SecureUseCase
import app.security.SetBiometricsStatus
import app.security.SetBiometricsStatusBase
import app.security.SetDefaultCardId
import app.security.SetDefaultCardIdBase
import app.security.SetLoginRequired
import app.security.SetLoginRequiredBase
import app.security.SetPasscode
import app.security.SetUsePasscode
import app.security.SetUsePasscodeBase
import app.security.TutorialSettingsUseCase
import app.security.ValidatePasscode
import app.security.ValidatePasscodeBase
import app.campaign.CampaignActionBase
import app.campaign.CampaignLoadBase
import app.campaign.FetchCampaignAction
import app.campaign.LoadCampaignAction
import app.coroutine.state.BaseCardUseCase
import app.coroutine.state.BaseForcedRenewalUseCase
import app.coroutine.state.BaseRenewalUseCase
import app.coroutine.state.BaseV3UseCase
import app.coroutine.state.ForcedRenewalUseCase
import app.coroutine.state.RenewalDallaTecUseCase
import app.coroutine.state.RenewalV3UseCase
import app.coroutine.state.SingleCardUseCase
import app.coroutines.ActivityHistoryUseCase
import app.auth.usecase.AuthIdRevokeUseCase
import app.auth.usecase.BaseActivityUseCase
import app.auth.usecase.BaseAuthIdUseCase
import app.auth.usecase.BaseStatusUseCase
import app.auth.usecase.LoginStatusUseCase
import app.auth.usecase.LoginUseCase as ActivityLoginUseCase
import app.auth.usecase.RenewalAuthUseCase
import app.auth.usecase.RenewalAuthenticateCreditCardUseCase
import app.auth.usecase.TellaDorUseCase
import app.push.BaseDeviceUseCase
import app.push.HasDeviceTokenUseCase
import app.push.RegisterDeviceUseCase
import app.renewal3.ApplyCardCredit
import app.renewal3.ApplyCardCreditBase
import app.renewal3.CardBalanceUseCase
import app.renewal3.CardBalanceUseCaseBase
import app.renewal3.CardDetailUseCase as RenewalCardDetailUseCase
import app.renewal3.CardDetailUseCaseBase
import app.renewal3.CardKeyUseCase
import app.renewal3.CardKeyUseCaseBase
import app.renewal3.CardPaymentUseCase
import app.renewal3.CardPaymentUseCaseBase
import app.renewal3.CardRenewalUseCase
import app.renewal3.CardRenewalUseCaseBase
import app.renewal3.CardSlipUseCase
import app.renewal3.CardSlipUseCaseBase
import app.renewal3.CardStatusUseCase
import app.renewal3.CardStatusUseCaseBase
import app.renewal3.CardUsageUseCase
import app.renewal3.CardUsageUseCaseBase
import app.renewal3.ConfirmCardCharge
import app.renewal3.ConfirmCardChargeBase
import app.renewal3.FetchCardDetails
import app.renewal3.FetchCardDetailsBase
import app.renewal3.RecordCardUsage
import app.renewal3.RecordCardUsageBase
import app.renewal3.RefundCardCharge
import app.renewal3.RefundCardChargeBase
import app.renewal3.ReleaseCardHold
import app.renewal3.ReleaseCardHoldBase
import app.renewal3.VoidCardCharge
import app.renewal3.VoidCardChargeBase
import app.renewal4.PupRenewalUseCase
import app.renewal.usecase.LoadSplitDetailUseCase
import app.renewal.usecase.LoadSplitHistoryUseCase
import app.renewal.usecase.LoadSplitInfoUseCase
import app.renewal.usecase.LoadSplitPlanUseCase
import app.renewal.usecase.LoadSplitStatusUseCase
import app.renewal.usecase.RefreshActionBase
import app.renewal.usecase.RefreshFlowBase
import app.renewal.usecase.RefreshQueryBase
import app.renewal.usecase.RefreshStepBase
import app.renewal.usecase.RefreshUseCaseBase
import app.renewal.usecase2.BorrowingCardUseCase
import app.renewal.usecase2.BorrowingCoroutineUseCase
import app.renewal.usecase2.CardCoroutineUseCase
import app.renewal.usecase2.CardMeasureCoroutineUseCase
import app.renewal.usecase2.CardRenewalUseCase as MeasureCardRenewalUseCase
import app.renewal.usecase2.RenewBorrowingByCardUseCase
import app.renewal.usecase2.RenewBorrowingUseCase
import app.renewal.usecase2.RenewalCardUseCase
import app.renewal.usecase2.RenewalCoroutineUseCase
import app.coroutines.continuations.BankAccountApplicationBase
import app.coroutines.continuations.BankAccountApplicationUseCase
import app.coroutines.continuations.BankAccountCheckBase
import app.coroutines.continuations.BankAccountCheckUseCase
import app.coroutines.continuations.BankAccountFailureBase
import app.coroutines.continuations.BankAccountFailureUseCase
import app.coroutines.continuations.RenewalCardUseCase as BankAccountRenewalCardUseCase
import app.coroutines.continuations.RenewalV3AcceptUseCase
import app.coroutines.continuations.RenewalV3ApplicationUseCase
import app.coroutines.continuations.RenewalV3UseCaseBase
import app.coroutines.continuations.BankAccountReceiptBase
import app.coroutines.continuations.BankAccountReceiptUseCase
import app.osversion.OsVersionsControlUseCase
import app.coroutines.continuations.BankAccountRefreshBase
import app.coroutines.continuations.BankAccountRefreshUseCase
import app.coroutines.continuations.DeleteBankAccountInfoUseCaseInterface
import app.coroutines.continuations.PupRenewalUseCase as PupRenewalFlowUseCase
import app.coroutines.continuations.PupStatusBase
import app.coroutines.continuations.PupStatusUseCase
import app.coroutines.continuations.RenewalPupBase
import creditcard.usecase.CardAdjustUseCase
import creditcard.usecase.CardDeleteUseCase
import creditcard.usecase.CardSyncUseCase
import creditcard.usecase.SetCardColorUseCase
import creditcard.usecase.CardDetailUseCase as CreditCardDetailUseCase
import creditcard.usecase.CardSummaryUseCase
import creditcard.usecase.CardVisibilityUseCase
import creditcard.usecase.CardYearMonthUseCase
import creditcard.usecase.DispatchingUseCase
import creditcard.usecase.ErrorHandlingUseCase
import creditcard.usecase.FlowUseCase
import creditcard.usecase.CardRefreshUseCase
import creditcard.usecase.ResultUseCase
import creditcard.usecase.SafeUseCase
import creditcard.usecase.SuspendUseCase
import gift.renewal.CardRenewalUseCase as MireRexCardRenewalUseCase
import gift.renewal.GetRenewalMireRexDetailUseCase
import gift.renewal.GetRenewalMireRexUseCase
import gift.renewal.GiftCardRenewalBase
import gift.renewal.GiftCardRenewalUseCase
import mirerex.RenewalMireRexHistoryUseCase
import gift.renewal.RenewalGiftDetailUseCase
import nc.GetInitialInstallMaintenanceUseCase
import nc.GetInitialInstallMaintenanceUseCaseImpl
import gift.renewal.RenewalGiftWithSkuBase
import gift.renewal.RenewalGiftWithSkuUseCase
import app.pupinfo.GetV3PupInfoUseCaseInterface
import app.pup.V3PupInfoUseCase
import app.renewal3.GetAmountChangeRevoUseCase
import app.renewal3.GetAmountChangeRevoUseCaseInterface
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

// Registers each use case as a factory and binds it to its interface.
object AppModule : (Module) -> Unit {
    /**
     * Only registers definitions on the module it is given. No use case is built here; a
     * constructor runs only when a consumer asks Koin for its class or its bound interface.
     */
    override fun invoke(module: Module) {
        // Makes the passed module the receiver, so factoryOf, factory and bind below all act on
        // it.
        with(module) {
            // factoryOf takes a constructor reference and fills every parameter with a plain
            // get(), so each parameter type must have a definition somewhere in the graph.
            // Otherwise the failure shows up when RefreshSessionBase is first requested, not when
            // this module is loaded.
            factoryOf(::RefreshSessionUseCase) bind RefreshSessionBase::class
            factoryOf(::SetLoginStatusUseCase) bind SetLoginStatusBase::class
            // AuthLoginUseCase is app.auth.LoginUseCase. The two other LoginUseCase classes, from
            // app.cardauth and app.auth.usecase, are imported under different aliases and
            // registered further down under their own keys.
            factoryOf(::AuthLoginUseCase) bind LoginBase::class
            factoryOf(::ValidatePasscode) bind ValidatePasscodeBase::class
            factoryOf(::SetAutoLoginUseCase) bind SetAutoLoginBase::class
            factoryOf(::SignUpUseCase) bind SignUpBase::class
            // bind adds the interface as a second key for the same factory. Callers can ask for
            // FlowUseCase or for CardRefreshUseCase itself, and each lookup gets a fresh
            // instance.
            factoryOf(::CardRefreshUseCase) bind FlowUseCase::class
            // CreditCardDetailUseCase is the alias for creditcard.usecase.CardDetailUseCase. The
            // app.card version is registered later under CardDetailBaseUseCase, and the
            // app.renewal3 version under CardDetailUseCaseBase.
            factoryOf(::CreditCardDetailUseCase) bind SafeUseCase::class
            factoryOf(::CardDeleteUseCase) bind ResultUseCase::class
            // Four packages each declare a CoroutineUseCase: creditcard.usecase, app.cardauth,
            // app.renewal.usecase2 and app.renewal4. None of them is imported, so every key of
            // that name is spelled out in full to pick the right one.
            factoryOf(::CardYearMonthUseCase) bind creditcard.usecase.CoroutineUseCase::class
            // No bind, so callers must ask for ActivityHistoryUseCase itself. No interface type
            // resolves to it.
            factoryOf(::ActivityHistoryUseCase)
            factoryOf(::SimplificationDetailUseCase) bind SimplificationDetailBaseUseCase::class
            factoryOf(::SimplificationUseCase) bind SimplificationBaseUseCase::class
            factoryOf(::CardSummaryUseCase) bind SuspendUseCase::class
            factoryOf(::CardVisibilityUseCase) bind DispatchingUseCase::class
            // app.push.BaseUseCase and app.card.BaseUseCase are separate keys, and each is written
            // in full. Asking for one never yields the other's implementation.
            factoryOf(::HasDeviceTokenUseCase) bind app.push.BaseUseCase::class
            factoryOf(::RegisterDeviceUseCase) bind BaseDeviceUseCase::class
            factoryOf(::CardAdjustUseCase) bind ErrorHandlingUseCase::class
            factoryOf(::CardSyncUseCase) bind SetCardColorUseCase::class
            // SetPasscode is found only through BaseDispatchedUseCase or its own class.
            // ValidatePasscode, from the same package, has its own key, ValidatePasscodeBase.
            factoryOf(::SetPasscode) bind BaseDispatchedUseCase::class
            factoryOf(::SetUsePasscode) bind SetUsePasscodeBase::class
            factoryOf(::SetBiometricsStatus) bind SetBiometricsStatusBase::class
            factoryOf(::GetBiometricsStatus) bind GetBiometricsStatusBase::class
            factoryOf(::SetDefaultCardId) bind SetDefaultCardIdBase::class
            factoryOf(::GetDefaultCardId) bind GetDefaultCardIdBase::class
            factoryOf(::GetUnlockMethod) bind GetUnlockMethodBase::class
            factoryOf(::TutorialSettingsUseCase) bind SecureUseCase::class
            factoryOf(::GetShowTutorial) bind GetShowTutorialBase::class
            // An explicit lambda is used because factoryOf cannot attach a qualifier to a single
            // parameter. The first four get() calls resolve by the constructor's parameter types.
            // The fifth asks for the definition registered under dispatch2.Qualifiers.baseUrl and
            // throws at resolution time if no such definition exists.
            factory { TellaDorUrlUseCase(get(), get(), get(), get(), get(dispatch2.Qualifiers.baseUrl)) } bind app.cardauth.BaseLoginUseCase::class
            factoryOf(::SetLoginRequired) bind SetLoginRequiredBase::class
            // This is the app.cardauth CoroutineUseCase key. A consumer that imports a different
            // package's CoroutineUseCase receives a different implementation.
            factoryOf(::SeamlessTokenUseCase) bind app.cardauth.CoroutineUseCase::class
            // app.cardauth.BaseSeamlessUseCase and app.auth.usecase.BaseSeamlessUseCase are
            // different keys. The second one is bound to TellaDorUseCase.
            factoryOf(::SeamlessLogoutUseCase) bind app.cardauth.BaseSeamlessUseCase::class

            factoryOf(::SeamlessRefreshUseCase) bind BaseRefreshUseCase::class
            // The two authentication use cases go to two different keys, BaseAuthUseCase and
            // CoroutineAuthUseCase, so a consumer chooses between them by the interface it
            // declares.
            factoryOf(::AuthenticationUseCase2) bind BaseAuthUseCase::class
            factoryOf(::AuthenticationUseCase) bind CoroutineAuthUseCase::class
            factoryOf(::MaskedCardIdUseCase) bind CardInfoBaseUseCase::class
            factoryOf(::SeamlessVerifyUseCase) bind CardLoginBaseUseCase::class
            // Its end point is the API's base URL (the URL it builds is the API's seamless-login path).
            factory { ShopTellaDorUrlUseCase(get(), get(), get(), get(), get(dispatch2.Qualifiers.baseUrl)) } bind ShopTellaDorBaseUseCase::class
            // The account-opening sheet's OS-version check (app.account.TellaDorViewModel).
            factoryOf(::OsVersionsControlUseCase)
            factoryOf(::FetchAuthStatusUseCase) bind FetchAuthStatusBase::class
            factoryOf(::UpdateAccountUseCase) bind UpdateAccountBase::class
            factoryOf(::GetAuthInfoUseCase) bind GetAuthInfoBase::class
            // Same five-argument shape and qualified base URL as TellaDorUrlUseCase, but under
            // TellaDorBaseUseCase. A caller asking for app.cardauth.BaseLoginUseCase gets
            // TellaDorUrlUseCase, not this class.
            factory { TellaDorUrlUseCase2(get(), get(), get(), get(), get(dispatch2.Qualifiers.baseUrl)) } bind TellaDorBaseUseCase::class
            // CardAuthLoginUseCase is app.cardauth.LoginUseCase and is keyed by LoginBaseUseCase.
            // That key is distinct from the LoginBase key used for the app.auth login.
            factoryOf(::CardAuthLoginUseCase) bind LoginBaseUseCase::class
            factoryOf(::CreditCardRegistrationUseCase) bind CoroutineCreditCardUseCase::class
            // CardListBaseUseCase here and CardListUseCaseBase at the end of the block differ only
            // in word order. They are separate keys with different implementations.
            factoryOf(::CardListUseCase) bind CardListBaseUseCase::class
            factoryOf(::RequestTypeUseCase) bind RequestTypeUseCaseBase::class
            factoryOf(::BrandAwareUseCase) bind BrandAwareUseCaseBase::class
            factoryOf(::CardBrandUseCase) bind CardBrandBaseUseCase::class
            factoryOf(::CardIdFetchUseCase) bind CardIdFetchUseCaseBase::class
            factoryOf(::CardDetailUseCase) bind CardDetailBaseUseCase::class
            // This is the imported app.card.RenewalUseCaseBase. The app.coroutines.continuations
            // type with the same simple name is written in full further down and resolves to
            // RenewalV3AcceptUseCase.
            factoryOf(::CardIdRemoveUseCase) bind RenewalUseCaseBase::class
            factoryOf(::GetCardUseCase) bind CardUseCaseBase::class
            factoryOf(::SampleInstallmentsUseCase) bind InstallmentUseCaseBase::class
            factoryOf(::CardUpdateUseCase) bind SafeCoroutineUseCase::class
            factoryOf(::CardActionUseCase) bind CardActionUseCaseBase::class
            factoryOf(::RenewalTopCardUseCase) bind RenewalTopUseCaseBase::class
            factoryOf(::SuggestionUseCase) bind SuggestionBaseUseCase::class
            factoryOf(::CardUsageUseCase) bind CardUsageUseCaseBase::class
            factoryOf(::GetAmountChangeRevoUseCase) bind GetAmountChangeRevoUseCaseInterface::class
            // RenewalCardDetailUseCase is the alias for app.renewal3.CardDetailUseCase, keyed by
            // CardDetailUseCaseBase from the same package.
            factoryOf(::RenewalCardDetailUseCase) bind CardDetailUseCaseBase::class
            // This unaliased CardRenewalUseCase is the app.renewal3 class. The
            // app.renewal.usecase2 and gift.renewal classes of the same name come in as
            // MeasureCardRenewalUseCase and MireRexCardRenewalUseCase.
            factoryOf(::CardRenewalUseCase) bind CardRenewalUseCaseBase::class
            factoryOf(::CardKeyUseCase) bind CardKeyUseCaseBase::class
            // Each app.renewal3 charge operation (refund, void, confirm, apply credit, release
            // hold, record usage) is paired one-to-one with its own Base key. A consumer must
            // therefore depend on the matching Base type to get that operation.
            factoryOf(::RefundCardCharge) bind RefundCardChargeBase::class
            factoryOf(::CardBalanceUseCase) bind CardBalanceUseCaseBase::class
            factoryOf(::VoidCardCharge) bind VoidCardChargeBase::class
            factoryOf(::CardStatusUseCase) bind CardStatusUseCaseBase::class
            factoryOf(::RecordCardUsage) bind RecordCardUsageBase::class
            factoryOf(::ApplyCardCredit) bind ApplyCardCreditBase::class
            factoryOf(::FetchCardDetails) bind FetchCardDetailsBase::class
            factoryOf(::CardSlipUseCase) bind CardSlipUseCaseBase::class
            factoryOf(::ConfirmCardCharge) bind ConfirmCardChargeBase::class
            factoryOf(::CardPaymentUseCase) bind CardPaymentUseCaseBase::class
            factoryOf(::ReleaseCardHold) bind ReleaseCardHoldBase::class
            // SingleCardUseCase, ForcedRenewalUseCase and RenewalDallaTecUseCase come from
            // app.coroutine.state, and each is keyed by that package's Base interface.
            factoryOf(::SingleCardUseCase) bind BaseCardUseCase::class
            factoryOf(::ForcedRenewalUseCase) bind BaseForcedRenewalUseCase::class
            factoryOf(::RenewalDallaTecUseCase) bind BaseRenewalUseCase::class
            // This is the app.auth.usecase.BaseLoginUseCase key. It is not the same as the
            // app.cardauth one used for TellaDorUrlUseCase.
            factoryOf(::RenewalAuthUseCase) bind app.auth.usecase.BaseLoginUseCase::class
            // The add-card screen's use case (AddCardViewModel asks for it by its class).
            factoryOf(::RenewalAuthenticateCreditCardUseCase)
            // The app.auth.usecase classes here each have their own Base key in that package.
            // Because those keys are imported or written in full, they do not collide with the
            // app.cardauth and app.auth keys above.
            factoryOf(::AuthIdRevokeUseCase) bind BaseAuthIdUseCase::class
            factoryOf(::ActivityLoginUseCase) bind BaseActivityUseCase::class
            factoryOf(::TellaDorUseCase) bind app.auth.usecase.BaseSeamlessUseCase::class
            factoryOf(::LoginStatusUseCase) bind BaseStatusUseCase::class
            // MeasureCardRenewalUseCase is the alias for app.renewal.usecase2.CardRenewalUseCase,
            // reached through CardMeasureCoroutineUseCase.
            factoryOf(::MeasureCardRenewalUseCase) bind CardMeasureCoroutineUseCase::class
            factoryOf(::RenewBorrowingByCardUseCase) bind RenewalCoroutineUseCase::class
            factoryOf(::BorrowingCardUseCase) bind CardCoroutineUseCase::class
            // This is the app.renewal.usecase2 CoroutineUseCase key, written in full for the
            // reason given at the creditcard.usecase one.
            factoryOf(::RenewBorrowingUseCase) bind app.renewal.usecase2.CoroutineUseCase::class
            // MireRexCardRenewalUseCase is the alias for gift.renewal.CardRenewalUseCase, keyed by
            // its base GetRenewalMireRexUseCase; the detail use case is keyed the same way.
            factoryOf(::MireRexCardRenewalUseCase) bind GetRenewalMireRexUseCase::class
            // GiftCardRenewalUseCase has its own key, GiftCardRenewalBase. It is not reached
            // through GetRenewalMireRexUseCase even though both come from gift.renewal.
            factoryOf(::GiftCardRenewalUseCase) bind GiftCardRenewalBase::class
            // RenewalMireRexHistoryUseCase comes from package mirerex and has no bind, so it
            // resolves only by its class.
            factoryOf(::RenewalMireRexHistoryUseCase)
            factoryOf(::RenewalGiftWithSkuUseCase) bind RenewalGiftWithSkuBase::class
            factoryOf(::RenewalGiftDetailUseCase) bind GetRenewalMireRexDetailUseCase::class
            // The only pairing here named as an Impl for an interface. Consumers ask for
            // GetInitialInstallMaintenanceUseCase and receive the Impl.
            factoryOf(::GetInitialInstallMaintenanceUseCaseImpl) bind GetInitialInstallMaintenanceUseCase::class
            // This unaliased RenewalCardUseCase is the app.renewal.usecase2 class. The
            // app.coroutines.continuations class of that name is registered as
            // BankAccountRenewalCardUseCase.
            factoryOf(::RenewalCardUseCase) bind BorrowingCoroutineUseCase::class
            factoryOf(::DeleteAuthUseCase) bind DeleteAuthBase::class
            // The two campaign use cases are bound to separate keys, CampaignActionBase for
            // fetching and CampaignLoadBase for loading.
            factoryOf(::FetchCampaignAction) bind CampaignActionBase::class
            factoryOf(::LoadCampaignAction) bind CampaignLoadBase::class
            factoryOf(::CardQueryUseCase) bind CardQueryUseCaseBase::class
            factoryOf(::CardIdUseCase) bind CardIdUseCaseBase::class
            factoryOf(::LoadMeasureUseCase) bind MeasureUseCaseBase::class
            factoryOf(::LoadCardByTypeUseCase) bind CardTypeUseCaseBase::class
            factoryOf(::MeasureDetailUseCase) bind MeasureBaseUseCase::class
            factoryOf(::RenewalTopFetchUseCase) bind RenewalTopFetchUseCaseBase::class
            factoryOf(::LoadCardUseCase) bind CardLoadUseCaseBase::class
            // This is the app.card BaseUseCase key, distinct from the app.push one bound to
            // HasDeviceTokenUseCase.
            factoryOf(::CardLookupUseCase) bind app.card.BaseUseCase::class
            factoryOf(::RenewalInformationUseCase) bind RenewalInformationUseCaseBase::class
            factoryOf(::RenewalTopOnceUseCase) bind RenewalTopOnceUseCaseBase::class
            // This unaliased PupRenewalUseCase is the app.renewal4 class, under that package's
            // CoroutineUseCase. The app.coroutines.continuations class of the same name is
            // PupRenewalFlowUseCase, keyed by RenewalPupBase.
            factoryOf(::PupRenewalUseCase) bind app.renewal4.CoroutineUseCase::class
            // The five LoadSplit use cases each take one Refresh*Base key, and the key names do
            // not echo the class names. For example, Info maps to RefreshUseCaseBase and Status to
            // RefreshStepBase, so check these lines before changing what a consumer injects.
            factoryOf(::LoadSplitInfoUseCase) bind RefreshUseCaseBase::class
            factoryOf(::LoadSplitStatusUseCase) bind RefreshStepBase::class
            factoryOf(::LoadSplitHistoryUseCase) bind RefreshActionBase::class
            factoryOf(::LoadSplitPlanUseCase) bind RefreshQueryBase::class
            factoryOf(::LoadSplitDetailUseCase) bind RefreshFlowBase::class
            // BaseV3UseCase resolves to the app.coroutine.state RenewalV3UseCase.
            // RenewalV3UseCaseBase, further down, is a different key from
            // app.coroutines.continuations and resolves to RenewalV3ApplicationUseCase.
            factoryOf(::RenewalV3UseCase) bind BaseV3UseCase::class
            factoryOf(::PupRenewalFlowUseCase) bind RenewalPupBase::class
            factoryOf(::V3PupInfoUseCase) bind GetV3PupInfoUseCaseInterface::class
            factoryOf(::PupStatusUseCase) bind PupStatusBase::class
            // The bank-account use cases follow a one-to-one pattern: each BankAccount*UseCase is
            // reached through the BankAccount*Base of the same stem.
            factoryOf(::BankAccountCheckUseCase) bind BankAccountCheckBase::class
            factoryOf(::BankAccountReceiptUseCase) bind BankAccountReceiptBase::class
            factoryOf(::BankAccountApplicationUseCase) bind BankAccountApplicationBase::class
            // BankAccountRenewalCardUseCase, the alias for app.coroutines.continuations.RenewalCardUseCase,
            // is reached through DeleteBankAccountInfoUseCaseInterface.
            factoryOf(::BankAccountRenewalCardUseCase) bind DeleteBankAccountInfoUseCaseInterface::class
            factoryOf(::BankAccountRefreshUseCase) bind BankAccountRefreshBase::class
            // Written in full to choose the app.coroutines.continuations RenewalUseCaseBase over
            // the imported app.card one.
            factoryOf(::RenewalV3AcceptUseCase) bind app.coroutines.continuations.RenewalUseCaseBase::class
            factoryOf(::RenewalV3ApplicationUseCase) bind RenewalV3UseCaseBase::class
            factoryOf(::BankAccountFailureUseCase) bind BankAccountFailureBase::class
            // AnnouncementUseCase is reached through AnnouncementUseCaseBase.
            factoryOf(::AnnouncementUseCase) bind AnnouncementUseCaseBase::class
            // The key here is CardListUseCaseBase, so a consumer that depends on
            // CardListUseCaseBase receives an AnnouncementFetchUseCase, not CardListUseCase.
            factoryOf(::AnnouncementFetchUseCase) bind CardListUseCaseBase::class
        }
    }
}
