/*
 * Gathers the app's Koin setup. The AppModule object applies dozens of module bodies, declared
 * elsewhere as functions or function values, to one Module. appModule returns the list of Modules
 * to load, with that gathered module among them. Bodies are applied in call order, but Koin runs a
 * definition's lambda only when its type is first requested, so a definition may get() a type
 * registered by a later body or list entry.
 */
package modules

import androidx.biometric.BiometricManager
import app.brironix.ui.ViewCallbackLambda
import app.nicos.storage.SharedPrefsStore
import app.unauthorized.UnauthorizedCardNavigator
import app.unauthorized.UnauthorizedCardNavigatorImpl
import config.ReviewSettings
import dispatch2.ModuleDefinitionDispatcher
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The body of the app's one gathered module: every module body that the tree declares as a
 * (Module) -> Unit object or as a Module.() -> Unit value, applied to the same module.
 * app.holders2.ServiceModule is left out: the 25 repositories it registers exist nowhere.
 */
object AppModule : (Module) -> Unit {
    /**
     * Every line hands on the same module, so all bodies add their definitions to one Module; the
     * three groups differ only in how a body is reached.
     */
    override fun invoke(module: Module) {
        // (Module) -> Unit objects
        di3.DiModuleInit(module)
        app.config.theme.StorageModule(module)
        app.navigation.ScreenModule(module)
        app.carddetail.di.CardDetailModule(module)
        // Every AppModule here is fully qualified. Unqualified, the name means this object, and
        // calling it would re-enter this invoke and recurse until the stack overflows.
        app.di4.AppModule(module)
        app.di9.RegisterModuleDefinition(module)
        app.tutorial.di.TutorialModule(module)
        app.defaults2.ModuleDefinition(module)
        app.home.di.HomeModule(module)
        app.buffer.cache.AppModule(module)
        app.cashing.di.CashingModuleDefinition(module)
        app.cashing.di2.CashingModule(module)
        app.melledor.SymeVoModule(module)
        app.di.viewmodel.ViewModelModule(module)
        app.lanrotro.di.CardSelectModuleDefinition(module)
        viewmodel.ViewModelModuleDefinition(module)
        di.ModuleDefinition(module)
        // (Module) -> Unit classes, through their shared instances
        app.detail.viewmodel.DetailModule.instance(module)
        app.di3.AppModule.INSTANCE(module)
        // Unlike its neighbours, this builds a new instance on each call to invoke.
        app.coroutines.defaults.AppModule()(module)
        app.home.MainModuleInit.INSTANCE(module)
        app.service.viewmodel.ServiceModule.instance(module)
        app.messages.GiftDetailModule.Instance(module)
        app.editcard.inject.EditCardModule.module(module)
        // One holder supplies three separate bodies, applied one after another to the same module.
        app.di.modules.AnalyticsModule.analyticsDefinitions(module)
        app.di.modules.AnalyticsModule.biometricDefinitions(module)
        app.di.modules.AnalyticsModule.contextDefinitions(module)
        // Module.() -> Unit values
        di2.ModuleDefinition(module)
        cardbrand.di.DiModuleDefinition(module)
        app.di5.ViewModelModule(module)
        app.loan.di.LoanDetailsModule.instance(module)
        app.cardinfo.di.InformationModuleDefinition(module)
        app.card.di.CardDetailsModule.instance(module)
        app.config2.LoanModuleDefinition(module)
        app.di6.SelectCardModuleDefinition(module)
        app.di.information.InformationKoinModule(module)
        di.pointtop.PointModuleDefinition.instance(module)
        app.resources.D3POnboardModule(module)
        app.lineup.di.GiftLineupModule(module)
        app.cards.di.CardViewModelModule(module)
        app.clients.SimulateModule(module)
        app.di12.SetupBlock.dataModule(module)
        app.di12.SetupBlock.networkModule(module)
    }
}

/**
 * The modules that the start loads: the values made from the review settings, the stores built on
 * the shared preferences, the gathered module bodies, and every module value that the tree
 * declares.
 */
fun appModule(reviewSettings: ReviewSettings, sharedPrefsStore: SharedPrefsStore): List<Module> = listOf(
    module { ModuleDefinitionDispatcher(reviewSettings, 0)(this) },
    module { ViewCallbackLambda(sharedPrefsStore, 2)(this) },
    module { AppModule(this) },
    module { factory<UnauthorizedCardNavigator> { UnauthorizedCardNavigatorImpl() }; factory<navigation.AppNavigator> { navigation.AppNavigatorImpl() }; factory<app.cards.DetailsEventSink> { navigation.AppNavigatorImpl() }; factory<navigation.Navigator> { navigation.AppNavigatorImpl() }; factory<app.login.complete.TopDestination> { navigation.AppNavigatorImpl() }; single<app.common2.AuthRepository> { app.ui.navigation.ExternalLinkNavigator() }; factory<app.cardaction.args.CardRepository> { app.core.listeners.NicosWebViewLoginHandlerImpl() }; factory<jp.branovo.cr.loan.select.NavigationListener> { jp.branovo.cr.loan.select.BriroNixNavigator() }; factory<app.ui.state.AnalyticsTracker> { app.error.dialog.ErrorDialogNavigator() } },
    module { viewModel(definition = app.di.viewmodel.LoginViewModelFactory) },
    module { factory { details.DialogFactory() }; factory<details.StatementsNavigator> { navigation.AppNavigatorImpl() }; factory<app.cards.DetailsRouter> { app.cards.DetailsRouterImpl() }; factory { core.CardManager() }; viewModel { details.DetailsParentViewModel(androidApplication()) } },
    module {
        // Registered under the interface, so get<SettingsRepository>() finds it; the concrete type
        // is not bound on its own.
        single<app.repository.SettingsRepository> { app.renewal2.SettingsDataSource(get()) }
        // A single, so there is one repository per Koin application. The first three arguments
        // need the named qualifiers, and the other six resolve by parameter type at first use.
        single { app.renewal2.CreditCardRepository(get(dispatch2.Qualifiers.dispatcher), get(dispatch2.Qualifiers.osType), get(dispatch2.Qualifiers.appType), get(), get(), get(), get(), get(), get()) }
        // Binds the contract to the same instance through get, so both types share one repository
        // and its state. A second constructor call here would make a separate copy.
        single<creditcard.repository.CreditCardRepositoryContract> { get<app.renewal2.CreditCardRepository>() }
        single<repository.PupPointRepository> { app.renewal2.RenewalPupPointRepository(get(dispatch2.Qualifiers.dispatcher), get(dispatch2.Qualifiers.osType), get(dispatch2.Qualifiers.appType), get(), get(), get()) }
        // A factory, so each request for UiEvent gets a new LoginLauncher.
        factory<app.info.ui.UiEvent> { webview.login.LoginLauncher() }
        viewModel { logout.LogoutViewModel(get()) }
        viewModel { jp.branovo.cr.login.pushnotification.ui.PushNotificationViewModel(get()) }
        // The biometric manager is built from the Koin Android context when the view model is
        // created, so the start must have set androidContext.
        viewModel { app.passcode3.PasscodeViewModel(BiometricManager.from(androidContext()), get(), get(), get()) }
    },
    app.obtaro.di.ObtaRoModule,
    app.di7.PointRateModule,
    borrowingmodel.BorrowingModule,
    app.loan.selection.LoanSelectionModule,
    app.text.ServiceModule,
    app.config.NavigatorViewModelDefinition,
    app.config.settings.mainModule,
    app.config.settings.extraModule,
    app.dallatec.di.ModuleDefinition,
    app.torrivo.di.TorriVoModule,
    app.lazy.shared.AccountDetailModule,
    app.lazy.defaults.AccountOpeningModule,
    app.register.di.RegisterWebModule,
    app.selectdetails.di.SelectDetailsModule,
    app.di8.changePaymentModule,
    app.data.di.LoanConfirmModule,
    app.service.MissionModule,
    app.di11.PresentationModule,
    app.di.di,
    app.tellador.di.TellaDorModule,
    o6.revoAllCompleteModule,
    viewmodel.di.moduleDefinition,
    obvalia.cardLoginViewModelModule,
    bratatro.brataTro,
    cardmodule.cardModule,
    obmetor.cardViewModelModule,
    jp.branovo.cr.pup.servicedetail.di.PupServiceDetailModule,
    repayment.RepaymentModule,
    introducepasscode.introducePasscodeModule,
    app.di.viewmodel2.getCardViewModelModule(),
    app.di.core.getRevoModule(),
)
