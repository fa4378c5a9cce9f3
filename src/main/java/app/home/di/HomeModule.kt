/*
 * Fills a Koin module with the home tab's bindings: a root-scope factory for
 * ShowTutorialViewModel, the campaign list's view model, navigator, repository and tracker, a
 * second campaign view model, and the dashboard's navigator, use cases and HomeViewModel.
 * factoryOf and viewModelOf build each class from its constructor and resolve every argument with
 * get(), so each type those constructors take must be bound somewhere Koin can see when the object
 * is first requested. Factory definitions give a new instance per lookup.
 */
package app.home.di

import app.di.register
import app.di.rootScopeQualifier
import app.push.ui.ShowTutorialViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import app.cardlist.CampaignNavigator
import app.cardlist.CampaignNavigatorImpl
import app.cardlist.CampaignViewModel
import jp.branovo.cr.top.campaign.ui.CampaignRepository
import jp.branovo.cr.top.campaign.ui.CampaignTracker
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import app.card.RenewalV3InvoiceUseCase
import app.card.RenewalV3CreditCardsUseCase
import app.card.CardBannerUseCase
import app.vallerel.HomeNavigator
import app.vallerel.HomeNavigatorImpl
import app.vallerel.HomeViewModel
import dispatch2.Qualifiers
import org.koin.androidx.viewmodel.dsl.viewModel

object HomeModule : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        // A raw BeanDefinition lets the HomeViewModelFactory object serve as the definition
        // function; Kind.Factory yields a new ShowTutorialViewModel on every lookup.
        val def = BeanDefinition(rootScopeQualifier, ShowTutorialViewModel::class, null, HomeViewModelFactory, Kind.Factory, emptyList())
        val value = register(def, p1)
        KoinDefinition(p1, value)
        // The campaign list of the top screen (CampaignListFragment).
        p1.viewModelOf(::CampaignViewModel)
        // bind adds CampaignNavigator as a secondary type, so a request for the interface receives
        // a new CampaignNavigatorImpl.
        p1.factoryOf(::CampaignNavigatorImpl) bind CampaignNavigator::class
        p1.factoryOf(::CampaignRepository)
        p1.factoryOf(::CampaignTracker)
        // The top screen (TopFragment), whose view model the home tab shares from its parent.
        p1.viewModel { campaign.view.CampaignViewModel(get(), get(), get(), get(), get()) }
        // The home dashboard (HomeFragment): the use cases as app.di4.AppModule binds them, and
        // the ones written for its invoice and notification calls.
        p1.factoryOf(::HomeNavigatorImpl) bind HomeNavigator::class
        p1.factoryOf(::RenewalV3InvoiceUseCase)
        p1.factoryOf(::RenewalV3CreditCardsUseCase)
        p1.factoryOf(::CardBannerUseCase)
        // The first five arguments resolve by type alone; the last two are looked up by the
        // Qualifiers.osType and Qualifiers.appType names, so both named definitions must exist or
        // resolution fails. The read-marking use case below takes the same pair.
        p1.factory { app.notification.RenewalNotificationsUseCase(get(), get(), get(), get(), get(), get(Qualifiers.osType), get(Qualifiers.appType)) }
        p1.factory { app.notification.RenewalNotificationReadUseCase(get(), get(), get(), get(), get(), get(Qualifiers.osType), get(Qualifiers.appType)) }
        // The explicit type arguments decide which binding each parameter receives.
        // setDefaultCardUseCase and getSetDefaultCardUseCase both get SetDefaultCardIdBase, and
        // invoicePriceVisibilityUseCase and getCreditCardPointUseCase both get CardLookupUseCase.
        // analytics and navigator are inferred from HomeViewModel's parameter types.
        p1.viewModel {
            HomeViewModel(
                existsTellaDorUseCase = get<app.cardauth.SeamlessVerifyUseCase>(),
                getUseTellaDorUseCase = get<app.cardauth.SeamlessTokenUseCase>(),
                setUseTellaDorUseCase = get<app.cardauth.SeamlessLogoutUseCase>(),
                getUrlTellaDorUseCase = get<app.cardauth.ShopTellaDorUrlUseCase>(),
                webTellaDorInfoUseCase = get<app.cardauth.AuthenticationUseCase>(),
                creditCardAvailableAmountUseCase = get<app.card.CardBrandBaseUseCase>(),
                getDefaultCardUseCase = get<app.security.GetDefaultCardIdBase>(),
                setDefaultCardUseCase = get<app.security.SetDefaultCardIdBase>(),
                getSetDefaultCardUseCase = get<app.security.SetDefaultCardIdBase>(),
                getRenewalCreditCardsUseCase = get<app.card.RenewalV3CreditCardsUseCase>(),
                renewalCreditCardsUseCase = get<RenewalV3InvoiceUseCase>(),
                setCardListUseCase = get<app.notification.RenewalNotificationsUseCase>(),
                recommendContentsUseCase = get<app.card.CardIdUseCaseBase>(),
                setRenewalNotificationReadUseCase = get<app.notification.RenewalNotificationReadUseCase>(),
                setLoginStatusUseCase = get<app.auth.SetLoginStatusBase>(),
                invoicePriceVisibilityUseCase = get<app.card.CardLookupUseCase>(),
                setInvoicePriceVisibilityUseCase = get<app.card.LoadCardUseCase>(),
                announcementInfoUseCase = get<app.card.AnnouncementUseCase>(),
                setAnnouncementCloseDateUseCase = get<app.card.AnnouncementFetchUseCase>(),
                renewalV3AppDeQuareVelStatusUseCase = get<app.renewal.usecase.LoadSplitHistoryUseCase>(),
                pointUseCase = get<app.card.RenewalTopCardUseCase>(),
                getCreditCardPointUseCase = get<app.card.CardLookupUseCase>(),
                getPayPayEdyStatusUseCase = get<app.coroutine.state.RenewalV3UseCase>(),
                freePayStatusUseCase = get<creditcard.usecase.CardRefreshUseCase>(),
                authenticateCreditCardUseCase = get<app.auth.usecase.AuthIdRevokeUseCase>(),
                cardDetailUseCase = get<app.card.CardDetailBaseUseCase>(),
                bannerUseCase = get<CardBannerUseCase>(),
                analytics = get(),
                navigator = get(),
            )
        }
    }
}
