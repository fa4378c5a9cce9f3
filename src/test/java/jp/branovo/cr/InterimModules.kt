package jp.branovo.cr

import app.analytics.TrackingEvent
import app.auth.RefreshSessionBase
import app.auth.RefreshSessionUseCase
import app.auth.SetLoginStatusBase
import app.auth.SetLoginStatusUseCase
import app.auth.usecase.BaseActivityUseCase
import app.auth.usecase.LoginUseCase
import app.cardauth.CoroutineCreditCardUseCase
import app.common2.Analytics
import app.core.UseCaseParameters
import app.coroutines.ActivityHistoryUseCase
import app.error.ErrorHandler
import app.home.SharedHolder
import app.navigation.ScreenModule
import app.nicos.storage.SharedPrefsStore
import app.push.BaseDeviceUseCase
import app.push.BaseUseCase
import app.repository.ActivityHistoryRepository
import app.security.GetUnlockMethodBase
import app.security.SecureUseCase
import app.settings.SettingsManager
import app.tutorial.ui.TutorialNavigator
import config.ReviewSettings
import creditcard.usecase.SuspendUseCase
import app.errordialog.ErrorDialogCallbackLambda
import dispatch2.Qualifiers
import dispatch2.SingleDefinitionDispatcher
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module

// START-A: the interim for modules.appModule while it is still listed (issue 19): the start path's
// modules that are built (MainViewModel, Navigator, SplashViewModel, TutorialViewModel), the
// splash's real use case over the stored login state, and for what is still listed the least that
// the path calls. Delete this file when AppStart calls appModule.
internal fun interimModules(settings: ReviewSettings, store: SharedPrefsStore): List<Module> {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val errorHandler = object : ErrorHandler {}
    val services = module {
        single { SettingsManager(store) }
        // The loan select's loads (app/di4's AppModule, still listed).
        factory<app.renewal3.FetchCardDetailsBase> { app.renewal3.FetchCardDetails(dispatcher, errorHandler, get()) }
        factory<app.auth.SetAutoLoginBase> { app.auth.SetAutoLoginUseCase(dispatcher, errorHandler, get()) }
        // The base URL that the settings give (ModuleDefinitionDispatcher, still listed).
        single(Qualifiers.baseUrl) { settings.valuePair.first }
        single<RefreshSessionBase> { RefreshSessionUseCase(dispatcher, errorHandler, get()) }
        single<SetLoginStatusBase> { SetLoginStatusUseCase(dispatcher, errorHandler, get()) }
        single<app.pupinfo.GetV3PupInfoUseCaseInterface> { app.pup.V3PupInfoUseCase(dispatcher, errorHandler, get()) }
        // The login use case as app/di4's module binds it (still listed), over the data module's
        // RenewalDependencies.
        single<BaseActivityUseCase> { LoginUseCase(dispatcher, errorHandler, get(), get(), get()) }
        // The values that ModuleDefinitionDispatcher (still listed) makes from the settings.
        single(Qualifiers.osVersion) { SingleDefinitionDispatcher(settings, 0)(this, it) as String }
        single(Qualifiers.errorDialogValue) { ErrorDialogCallbackLambda(settings, 1)(this, it) as String }
        single(Qualifiers.firstBytes) { SingleDefinitionDispatcher(settings, 2)(this, it) as ByteArray }
        single(Qualifiers.secondBytes) { SingleDefinitionDispatcher(settings, 3)(this, it) as ByteArray }
        single(Qualifiers.thirdBytes) { SingleDefinitionDispatcher(settings, 4)(this, it) as ByteArray }
        single(Qualifiers.text) { SingleDefinitionDispatcher(settings, 5)(this, it) as String }
        single(Qualifiers.flag) { SingleDefinitionDispatcher(settings, 6)(this, it) as Boolean }
        single<GetUnlockMethodBase> {
            object : GetUnlockMethodBase(dispatcher, errorHandler) {
                override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
            }
        }
        single<BaseUseCase> {
            object : BaseUseCase(dispatcher, errorHandler) {
                override suspend fun execute(parameters: UseCaseParameters): Any? = false
            }
        }
        single<BaseDeviceUseCase> {
            object : BaseDeviceUseCase(dispatcher, errorHandler) {
                override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
            }
        }
        single {
            ActivityHistoryUseCase(dispatcher, errorHandler, object : ActivityHistoryRepository {
                override suspend fun sendActivity() {}
            })
        }
        single<SuspendUseCase> {
            object : SuspendUseCase(dispatcher, errorHandler) {
                override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
            }
        }
        single<CoroutineCreditCardUseCase> {
            object : CoroutineCreditCardUseCase(dispatcher, errorHandler) {
                override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
            }
        }
        single<SecureUseCase> {
            object : SecureUseCase(dispatcher, errorHandler) {
                override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
            }
        }
        factory<navigation.AppNavigator> { navigation.AppNavigatorImpl() }
        factory<jp.branovo.cr.loan.select.NavigationListener> { jp.branovo.cr.loan.select.BriroNixNavigator() }
        factory<app.cards.DetailsEventSink> { navigation.AppNavigatorImpl() }
        single<app.common2.AuthRepository> { app.ui.navigation.ExternalLinkNavigator() }
        factory<app.auth.usecase.BaseLoginUseCase> { app.auth.usecase.RenewalAuthUseCase(dispatcher, errorHandler, get()) }
        factory<app.auth.usecase.BaseSeamlessUseCase> { app.auth.usecase.TellaDorUseCase(dispatcher, errorHandler, get()) }
        factory<app.auth.usecase.BaseAuthIdUseCase> { app.auth.usecase.AuthIdRevokeUseCase(dispatcher, errorHandler, get()) }
        single<TutorialNavigator> {
            object : TutorialNavigator {
                override fun navigateToWelcome() {}
                override fun navigateToDashboard() {}
            }
        }
        single<Analytics> {
            object : Analytics {
                override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) {}
                override suspend fun logScreenView(destination: KClass<*>) {}
            }
        }
    }
    return listOf(
        SharedHolder.sharedFlow,
        module { ScreenModule(this) },
        app.dallatec.di.ModuleDefinition,
        app.service.MissionModule,
        module { app.cards.di.CardViewModelModule(this) },
        jp.branovo.cr.pup.servicedetail.di.PupServiceDetailModule,
        module { app.detail.viewmodel.DetailModule.instance(this); app.coroutines.defaults.AppModule()(this) },
        // The AES and RSA parts, the API clients and the repositories over them.
        module { app.config.theme.StorageModule(this) },
        module { app.di12.SetupBlock.dataModule(this); app.di12.SetupBlock.networkModule(this) },
        // The card store that the data module's AuthenticationRepository takes.
        module { app.di3.AppModule.INSTANCE(this) },
        services,
        module { app.resources.D3POnboardModule(this) },
        app.config.settings.extraModule,
    )
}
