/*
 * Builds the app's shared configuration steps as one-argument function objects, with the variant
 * picking which body runs: JSON flags, a Koin data module, a Koin network module, a Ktor
 * default-request header, or Ktor timeouts. Each body casts its argument to the builder it
 * expects, changes that builder in place and returns Unit. The data module first registers client
 * singletons by hand, each through a BeanDefinition, createSingle and an optional eager-start
 * entry. It then declares repositories, a SQL driver, the card DAO and AuthDbPort through the
 * single DSL, whose get() calls resolve those clients and named values only when each instance is
 * first built. The companion holds one ready instance per variant.
 */
package app.di12

import app.di.ModuleFlags
import api.AppDeSplitApi
import api.PreferencesStore
import app.api.ActivityApi
import app.api.ActivityHistoryApiImpl
import app.api.AnnouncementApi
import app.api.AnnouncementApiImpl
import app.api.AppDeQuareVelClient
import app.api.AuthApi
import app.api.AuthApiImpl
import app.api.BankAccountApi
import app.api.CreditCardApi
import app.api.CreditCardApi2
import app.api.DallaTecClient
import app.api.DallaTecStatusApi
import app.api.DeviceTokenApi
import app.api.InitialInstallMaintenanceApi
import app.api.InitialInstallMaintenanceApiImpl
import app.api.LorvaNoInfoApi
import app.api.NotificationsClient
import app.api.QueueApi
import app.api.RenewalApi
import app.api.RenewalApiClient
import app.api.RenewalApiClient2
import app.api.RenewalApiImpl
import app.api.RenewalBorrowingApi
import app.api.RenewalMireRexApi
import app.api.RenewalMireRexApiImpl
import app.api.RenewalNotificationsApi
import app.api.RenewalPupTopApi
import app.api.RenewalRenleLixApi
import app.api.RenewalV3InfoApi
import app.api.RenewalV3InfoApiImpl
import app.api.SimplificationApi
import app.api.SimplificationApiImpl
import app.api.TellaDorApi
import app.api.UnsupportedOsVersionsApi
import app.di.createSingle
import app.di.rootScopeQualifier
import app.carddb.AuthDbPort
import app.carddb.CardDatabase2
import app.carddb.InvoiceCacheDatabase
import app.carddb.InvoicePriceVisibilityDatabase
import app.carddb.PointCacheDatabase
import app.carddb.LatestNotificationDatabase
import app.carddb.LocalCacheDatabase
import app.carddb.RecommendDatabase
import app.carddb.TellaDorDao
import app.carddb.TokenDao
import app.data.cards.CardDao
import app.renewal2.RenewalDependencies
import app.repository.RenewalAuthenticationRepository
import app.carddb.BankAccountOpeningDbAdapter
import app.carddb.CardDbAdapter
import app.carddb.InvoiceCacheDbAdapter
import app.carddb.TellaDorDbAdapter
import app.carddb.UseTellaDorDbAdapter
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.auth.AuthDbAccess
import app.db.auth.CardDatabaseSchema
import auth.entity.CardBrand2
import model.Color2
import model.ConfirmationState
import pup.entity.ApplicationStatus
import renewal.MembershipRank
import transaction.EnumColumnAdapter
import app.notifications.NotificationsApi
import app.serialization2.JsonBuilder
import app.serialization2.JsonConfigHolder
import okhttp3.OkHttpClient
import io.ktor.client.engine.HttpClientEngine as HttpClientPlugin
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder
import io.ktor.client.plugins.HttpTimeout.HttpTimeoutCapabilityConfiguration as HttpTimeoutConfig
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlin.jvm.internal.Lambda
import ob.ApiServiceBinding
import ob.ConnectivityMonitor
import ob.DallaTecStatusService
import ob.DatabaseBinding
import ob.LorvaNoInfoService
import ob.NotificationService
import ob.RenewalRenleLixService
import ob.TellaDorService
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module as ModuleBuilder
import org.koin.dsl.bind
import org.koin.dsl.binds
import dispatch2.Qualifiers
import app.renewal2.ActivitySyncService
import app.renewal2.DallaTecRepository
import app.renewal2.NicosApiErrorRecovering
import app.renewal2.NicosApiErrorRecovery
import app.renewal2.NicosApiRepository
import app.renewal2.NicosRepository
import app.renewal2.NotificationRepository
import app.renewal2.PushRegistrationService
import app.renewal2.RepaymentScheduleCalculator
import app.renewal2.RepaymentScheduler
import app.renewal2.RenewalAppConfig
import app.renewal2.RenewalBorrowingRepository
import app.renewal2.RenewalDallaTecRepository
import app.renewal2.RenewalDetailsRepository
import app.renewal2.RenewalGiftRepository
import app.renewal2.RenewalRepository3
import app.renewal2.RenewalRepositoryBase
import service.BankAccountOsControlApi
import service.BankAccountService
import service.LoanApi

/** Shared one-argument configuration lambdas; [variant] selects which body runs. */
class SetupBlock(
    arity: Int,
    val variant: Int,
) : Lambda<Any>(arity),
    (Any?) -> Any {
    /**
     * Casts p1 to the builder type that the chosen variant expects and mutates it in place. Every
     * branch ends in Unit, which is returned as Any to fit the (Any?) -> Any signature. If the
     * wrong kind of builder is passed, the as cast throws ClassCastException before any setting is
     * applied. Because the last branch is else, every variant outside 0 to 3, not only 4, is
     * treated as a timeout configuration.
     */
    override fun invoke(p1: Any?): Any =
        when (variant) {
            // Variant 0 (jsonConfig) only assigns three flags on the builder it is handed. It
            // reads nothing from the builder and creates nothing, so applying it twice to the same
            // builder leaves the same state.
            0 -> {
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true

                builder.prettyPrint = true

                builder.isLenient = true

                Unit
            }

            // Variant 1 (dataModule) fills a Koin module in two stages. First come the client
            // singletons, each registered by hand. Then the repositories and the database pieces
            // are declared through the single DSL.
            1 -> {
                val module = p1 as ModuleBuilder
                // Every hand-built definition uses the root scope qualifier and a null name
                // qualifier, so each is looked up by its type alone; a second definition for the
                // same class in this scope maps to the same key.
                val qualifier = rootScopeQualifier
                // The BeanDefinition arguments are, in order: scope qualifier, primary type, name
                // qualifier, factory lambda from ServiceDefinition, kind and secondary types. The
                // class given here is only the key the singleton is found by; the lambda builds
                // the instance.
                val definition = BeanDefinition(qualifier, JsonConfigHolder::class, null, ServiceDefinition.serializerDefinition, Kind.Singleton, emptyList())
                val factory = createSingle(definition, module)
                // createdAtStart is read once and reused for every hand-built definition below, so
                // all of them are either created eagerly together or each lazily on first lookup.
                val createdAtStart = ModuleFlags.createdAtStart(module)
                // Singletons of a module created at start are instantiated eagerly.
                if (createdAtStart) module.eagerInstances.add(factory)
                // This first definition is bound only under its own class, JsonConfigHolder; the
                // definitions that follow are also bound to a second type through
                // binds, so they can be looked up by either class.
                KoinDefinition(module, factory)

                // binds adds HttpClientProvider to this definition's secondary types, so lookups
                // of HttpClientService and of HttpClientProvider return the same singleton
                // instance.
                val definition2 = BeanDefinition(qualifier, HttpClientService::class, null, ServiceDefinition.httpClientServiceDefinition, Kind.Singleton, emptyList())
                val factory2 = createSingle(definition2, module)
                if (createdAtStart) module.eagerInstances.add(factory2)
                KoinDefinition(module, factory2).binds(arrayOf(HttpClientProvider::class))

                // From here the pattern repeats unchanged: primary class, its ServiceDefinition
                // factory, eager registration when the flag is set, then one extra lookup type
                // through binds. A new client added in the same four steps also follows the
                // module's createdAtStart flag.
                val definition3 = BeanDefinition(qualifier, ActivityHistoryApiImpl::class, null, ServiceDefinition.authRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory3 = createSingle(definition3, module)
                if (createdAtStart) module.eagerInstances.add(factory3)
                KoinDefinition(module, factory3).binds(arrayOf(ActivityApi::class))

                val definition4 = BeanDefinition(qualifier, CreditCardApi::class, null, ServiceDefinition.bannerRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory4 = createSingle(definition4, module)
                if (createdAtStart) module.eagerInstances.add(factory4)
                // Two different CreditCardService types are bound, here and in the next
                // definition, from the service and ob packages. They are distinct classes, so each
                // resolves to its own singleton.
                KoinDefinition(module, factory4).binds(arrayOf(service.CreditCardService::class))

                val definition5 = BeanDefinition(qualifier, CreditCardApi2::class, null, ServiceDefinition.localeRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory5 = createSingle(definition5, module)
                if (createdAtStart) module.eagerInstances.add(factory5)
                KoinDefinition(module, factory5).binds(arrayOf(ob.CreditCardService::class))

                val definition6 = BeanDefinition(qualifier, AuthApiImpl::class, null, ServiceDefinition.themeRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory6 = createSingle(definition6, module)
                if (createdAtStart) module.eagerInstances.add(factory6)
                KoinDefinition(module, factory6).binds(arrayOf(AuthApi::class))

                val definition7 = BeanDefinition(qualifier, NotificationsClient::class, null, ServiceDefinition.analyticsRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory7 = createSingle(definition7, module)
                if (createdAtStart) module.eagerInstances.add(factory7)
                KoinDefinition(module, factory7).binds(arrayOf(NotificationsApi::class))

                val definition8 = BeanDefinition(qualifier, DeviceTokenApi::class, null, ServiceDefinition.configRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory8 = createSingle(definition8, module)
                if (createdAtStart) module.eagerInstances.add(factory8)
                KoinDefinition(module, factory8).binds(arrayOf(DatabaseBinding::class))

                val definition9 = BeanDefinition(qualifier, QueueApi::class, null, ServiceDefinition.uploadRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory9 = createSingle(definition9, module)
                if (createdAtStart) module.eagerInstances.add(factory9)
                KoinDefinition(module, factory9).binds(arrayOf(ApiServiceBinding::class))

                val definition10 = BeanDefinition(qualifier, TellaDorApi::class, null, ServiceDefinition.userRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory10 = createSingle(definition10, module)
                if (createdAtStart) module.eagerInstances.add(factory10)
                KoinDefinition(module, factory10).binds(arrayOf(TellaDorService::class))

                val definition11 = BeanDefinition(qualifier, RenewalApiClient::class, null, ServiceDefinition.profileRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory11 = createSingle(definition11, module)
                if (createdAtStart) module.eagerInstances.add(factory11)
                // The fully qualified app.service.BankAccountApi is a different type from the
                // imported app.api.BankAccountApi registered further down, so these two
                // registrations do not share a key.
                KoinDefinition(module, factory11).binds(arrayOf(app.service.BankAccountApi::class))

                val definition12 = BeanDefinition(qualifier, RenewalApiClient2::class, null, ServiceDefinition.orderRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory12 = createSingle(definition12, module)
                if (createdAtStart) module.eagerInstances.add(factory12)
                // app.repository.RenewalApi is likewise distinct from the imported RenewalApi that
                // is registered as a primary type in the next definition.
                KoinDefinition(module, factory12).binds(arrayOf(app.repository.RenewalApi::class))

                val definition13 = BeanDefinition(qualifier, RenewalApi::class, null, ServiceDefinition.cartRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory13 = createSingle(definition13, module)
                if (createdAtStart) module.eagerInstances.add(factory13)
                KoinDefinition(module, factory13).binds(arrayOf(LoanApi::class))

                val definition14 = BeanDefinition(qualifier, SimplificationApiImpl::class, null, ServiceDefinition.productRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory14 = createSingle(definition14, module)
                if (createdAtStart) module.eagerInstances.add(factory14)
                KoinDefinition(module, factory14).binds(arrayOf(SimplificationApi::class))

                val definition15 = BeanDefinition(qualifier, RenewalApiImpl::class, null, ServiceDefinition.searchRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory15 = createSingle(definition15, module)
                if (createdAtStart) module.eagerInstances.add(factory15)
                KoinDefinition(module, factory15).binds(arrayOf(RenewalBorrowingApi::class))

                val definition16 = BeanDefinition(qualifier, DallaTecClient::class, null, ServiceDefinition.notificationRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory16 = createSingle(definition16, module)
                if (createdAtStart) module.eagerInstances.add(factory16)
                KoinDefinition(module, factory16).binds(arrayOf(PreferencesStore::class))

                val definition17 = BeanDefinition(qualifier, RenewalMireRexApiImpl::class, null, ServiceDefinition.paymentRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory17 = createSingle(definition17, module)
                if (createdAtStart) module.eagerInstances.add(factory17)
                KoinDefinition(module, factory17).binds(arrayOf(RenewalMireRexApi::class))

                val definition18 = BeanDefinition(qualifier, RenewalNotificationsApi::class, null, ServiceDefinition.addressRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory18 = createSingle(definition18, module)
                if (createdAtStart) module.eagerInstances.add(factory18)
                KoinDefinition(module, factory18).binds(arrayOf(NotificationService::class))

                val definition19 = BeanDefinition(qualifier, RenewalV3InfoApiImpl::class, null, ServiceDefinition.reviewRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory19 = createSingle(definition19, module)
                if (createdAtStart) module.eagerInstances.add(factory19)
                KoinDefinition(module, factory19).binds(arrayOf(RenewalV3InfoApi::class))

                val definition20 = BeanDefinition(qualifier, RenewalPupTopApi::class, null, ServiceDefinition.wishlistRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory20 = createSingle(definition20, module)
                if (createdAtStart) module.eagerInstances.add(factory20)
                KoinDefinition(module, factory20).binds(arrayOf(ConnectivityMonitor::class))

                val definition21 = BeanDefinition(qualifier, LorvaNoInfoApi::class, null, ServiceDefinition.invoiceRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory21 = createSingle(definition21, module)
                if (createdAtStart) module.eagerInstances.add(factory21)
                KoinDefinition(module, factory21).binds(arrayOf(LorvaNoInfoService::class))

                val definition22 = BeanDefinition(qualifier, DallaTecStatusApi::class, null, ServiceDefinition.shippingRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory22 = createSingle(definition22, module)
                if (createdAtStart) module.eagerInstances.add(factory22)
                KoinDefinition(module, factory22).binds(arrayOf(DallaTecStatusService::class))

                val definition23 = BeanDefinition(qualifier, RenewalRenleLixApi::class, null, ServiceDefinition.couponRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory23 = createSingle(definition23, module)
                if (createdAtStart) module.eagerInstances.add(factory23)
                KoinDefinition(module, factory23).binds(arrayOf(RenewalRenleLixService::class))

                val definition24 = BeanDefinition(qualifier, BankAccountApi::class, null, ServiceDefinition.settingsRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory24 = createSingle(definition24, module)
                if (createdAtStart) module.eagerInstances.add(factory24)
                KoinDefinition(module, factory24).binds(arrayOf(BankAccountService::class))

                val definition25 = BeanDefinition(qualifier, UnsupportedOsVersionsApi::class, null, ServiceDefinition.feedRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory25 = createSingle(definition25, module)
                if (createdAtStart) module.eagerInstances.add(factory25)
                KoinDefinition(module, factory25).binds(arrayOf(BankAccountOsControlApi::class))

                val definition26 = BeanDefinition(qualifier, AppDeQuareVelClient::class, null, ServiceDefinition.messageRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory26 = createSingle(definition26, module)
                if (createdAtStart) module.eagerInstances.add(factory26)
                KoinDefinition(module, factory26).binds(arrayOf(AppDeSplitApi::class))

                val definition27 = BeanDefinition(qualifier, AnnouncementApiImpl::class, null, ServiceDefinition.deviceRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory27 = createSingle(definition27, module)
                if (createdAtStart) module.eagerInstances.add(factory27)
                KoinDefinition(module, factory27).binds(arrayOf(AnnouncementApi::class))

                val definition28 = BeanDefinition(qualifier, InitialInstallMaintenanceApiImpl::class, null, ServiceDefinition.sessionRemoteSourceDefinition, Kind.Singleton, emptyList())
                val factory28 = createSingle(definition28, module)
                if (createdAtStart) module.eagerInstances.add(factory28)
                KoinDefinition(module, factory28).binds(arrayOf(InitialInstallMaintenanceApi::class))

                // The repositories over these clients: each takes the background dispatcher, the
                // OS and app types, its client, the error recovery and the settings.
                module.single<NicosApiErrorRecovering> { NicosApiErrorRecovery(get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) }
                // From here on, each get(Qualifiers.x) picks a named definition and each plain
                // get() picks one by the constructor parameter's type. Those lookups run only when
                // a singleton is first built, so these repositories and the clients above can be
                // declared in any order within the module.
                module.single { app.renewal2.NicosApiGateway(get(Qualifiers.dispatcher), get(), get(), get(Qualifiers.pairSecond)) } bind domain.NicosApiPort::class
                module.single { app.renewal2.AnnouncementRepository(get(Qualifiers.dispatcher), get(Qualifiers.pairSecond), get(), get(), get()) } bind repositories.AnnouncementRepositoryContract::class
                // The bound type is domain.RenewalDetailsRepository, while the class built is
                // app.renewal2.RenewalDetailsRepository. Both share a simple name, so a lookup of
                // either type returns this one instance.
                module.single { RenewalDetailsRepository(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) } bind domain.RenewalDetailsRepository::class
                module.single { NicosRepository(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) } bind domain.NicosRepositoryPort::class
                module.single { app.renewal2.RenewalRepository(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) } bind NicosApiRepository::class
                // binds with an array adds both RenewalRepositoryBase and
                // repository.PupRepository, so three types in all resolve to this single
                // RenewalRepository3.
                module.single { RenewalRepository3(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) }.binds(arrayOf(RenewalRepositoryBase::class, repository.PupRepository::class))
                module.single { RenewalAppConfig(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) } bind repository.RenewalAppDeSplitRevoRepository::class
                module.single { DallaTecRepository(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) } bind gateway.RenewalV3Gateway::class
                module.single { ActivitySyncService(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) } bind app.repository.ActivityHistoryRepository::class
                module.single { RenewalDallaTecRepository(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) } bind gateway.RenewalRakuPayGateway::class
                module.single { RenewalGiftRepository(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) } bind app.nicos.GiftRepository::class
                module.single { RenewalBorrowingRepository(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) } bind app.domain.RenewalBorrowingPort::class
                module.single { PushRegistrationService(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) } bind app.repository.PushRepository::class
                // Declared as single<RepaymentScheduler>, so the interface is the only registered
                // type, as with NicosApiErrorRecovering above; a lookup by
                // RepaymentScheduleCalculator itself finds no definition.
                module.single<RepaymentScheduler> { RepaymentScheduleCalculator(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) }
                module.single { NotificationRepository(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get()) } bind app.renewal2.contract.NotificationSource::class
                // The card database that the DAOs open (CardDao over AuthDbAccess): one driver over
                // its schema, with the column adapters of its enum columns.
                module.single<SqlDriver> { AndroidSqliteDriver(CardDatabaseSchema, get(), "CardDatabase.db") }
                // The card database's DAO (over AuthDbAccess) and the login repository over it.
                module.single { CardDao(get()) }.binds(arrayOf(CardDatabase2::class, TokenDao::class, TellaDorDao::class, InvoiceCacheDatabase::class, RecommendDatabase::class, PointCacheDatabase::class, LatestNotificationDatabase::class, InvoicePriceVisibilityDatabase::class, LocalCacheDatabase::class, app.carddb.NoticeInfoDatabase::class, app.carddb.BankAccountOpeningDatabase::class, database.CampaignDatabase::class))
                // The CardDao definition above is one instance registered under twelve types, so
                // every one of those DAO lookups shares its state. Its driver is
                // AndroidSqliteDriver, which opens CardDatabase.db through the Context from get()
                // and creates the schema on first open; a different file name would start from an
                // empty database. CampaignRepository here is bound to campaign.CampaignRepository,
                // a different type from its own class despite the same simple name.
                module.single { app.renewal2.CampaignRepository(get(Qualifiers.dispatcher), get()) } bind campaign.CampaignRepository::class
                // This repository and RenewalRepository4 below take many unqualified parameters.
                // Each one is resolved by its declared type, so two parameters of the same type
                // get the same singleton. A type with no definition fails only when the repository
                // is first built, not when the module loads.
                module.single { app.renewal2.RenewalRepositoryImpl(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind domain.RenewalRepository::class
                module.single { app.renewal2.RenewalRepository2(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get(), get()) } bind domain.RenewalDataSource::class
                module.single { app.renewal2.RenewalV3BankAccountRepository(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get(), get()) } bind repository.BankAccountRepository::class
                module.single { app.renewal2.TellaDorRepository(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get(), get(), get(), get()) } bind app.repository.SeamlessLoginRepository::class
                module.single { RenewalDependencies(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get(), get(), get(), get()) } bind RenewalAuthenticationRepository::class
                module.single { app.renewal2.RenewalRepository4(get(Qualifiers.dispatcher), get(Qualifiers.osType), get(Qualifiers.appType), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind app.repository.AuthenticationRepository::class
                // The single is typed as AuthDbPort, so only the port type is registered.
                // AuthDbAccess gets its first dependency through get(), then five table adapters
                // built in place.
                module.single<AuthDbPort> {
                    // Each EnumColumnAdapter receives the full values() array of its enum, so
                    // adding or reordering constants changes what it is given. CardBrand2 feeds
                    // three separate adapters, and each gets its own array from a separate
                    // values() call.
                    AuthDbAccess(
                        get(),
                        BankAccountOpeningDbAdapter(EnumColumnAdapter(ApplicationStatus.values())),
                        CardDbAdapter(EnumColumnAdapter(Color2.values()), EnumColumnAdapter(CardBrand2.values()), EnumColumnAdapter(MembershipRank.values())),
                        InvoiceCacheDbAdapter(EnumColumnAdapter(ConfirmationState.values())),
                        TellaDorDbAdapter(EnumColumnAdapter(CardBrand2.values())),
                        UseTellaDorDbAdapter(EnumColumnAdapter(CardBrand2.values())),
                    )
                }

                // All registration happened as side effects on the module; Unit is the branch
                // result.
                Unit
            }

            // Variant 2 (networkModule) registers the OkHttpClient and the Ktor HttpClientEngine,
            // imported here as HttpClientPlugin. It uses the same hand-built steps as variant 1
            // and its own read of createdAtStart.
            2 -> {
                val module = p1 as ModuleBuilder
                val qualifier = rootScopeQualifier
                // OkHttpClient is bound only under its own class, with no extra lookup type.
                val definition = BeanDefinition(qualifier, OkHttpClient::class, null, ServiceDefinition.noOpStorageDefinition, Kind.Singleton, emptyList())
                // OkHttpClient is built by ServiceDefinition.noOpStorageDefinition; the class
                // passed to BeanDefinition is only the key it is found under.
                val factory = createSingle(definition, module)
                val createdAtStart = ModuleFlags.createdAtStart(module)
                if (createdAtStart) module.eagerInstances.add(factory)
                KoinDefinition(module, factory)

                // The engine singleton is built by httpClientDefinition. Because it is a
                // singleton, every client that takes its engine from this module shares one engine
                // instance.
                val definition2 = BeanDefinition(qualifier, HttpClientPlugin::class, null, ServiceDefinition.httpClientDefinition, Kind.Singleton, emptyList())
                val factory2 = createSingle(definition2, module)
                if (createdAtStart) module.eagerInstances.add(factory2)
                KoinDefinition(module, factory2).binds(arrayOf(HttpClientPlugin::class))

                Unit
            }

            // Variant 3 (requestDefaults) is a Ktor DefaultRequest block. Its headers are added to
            // each request of a client it is installed on, unless that request sets the header
            // itself.
            3 -> {
                val builder = p1 as DefaultRequestBuilder
                // ContentType.Application.Json renders through toString as application/json, with
                // no charset parameter, and that string becomes the header value.
                val type = ContentType.Application.Json
                val contentType = type.toString()
                // set checks the value, then replaces the list, so this value is the only
                // Content-Type, even if the builder already held one. Running the block twice
                // still leaves exactly one entry.
                builder.headers[HttpHeaders.ContentType] = contentType
                Unit
            }

            else -> {
                // The else branch, reached by timeoutInstaller's variant 4, configures Ktor's
                // HttpTimeout plugin and gives all three timeouts one value.
                val builder = p1 as HttpTimeoutConfig
                // Values are in milliseconds: 1300000 ms is 1300 s, about 21.7 minutes.
                // requestTimeoutMillis bounds the whole request, from sending to the complete
                // response.
                builder.requestTimeoutMillis = 1300000L
                // connectTimeoutMillis limits only establishing the connection, with the same
                // 1300000 ms.
                builder.connectTimeoutMillis = 1300000L
                // socketTimeoutMillis limits the idle gap between two data packets, not the total
                // time. A slow but steady transfer can therefore run longer overall without
                // failing.
                builder.socketTimeoutMillis = 1300000L
                Unit
            }
        }

    /**
     * Each instance below passes arity 1, matching invoke's single parameter, plus its own
     * variant. They hold no state beyond variant, so one instance can be passed to any number of
     * builders.
     */
    companion object {
        @JvmField
        val jsonConfig = SetupBlock(1, 0)

        /**
         * dataModule applies variant 1 to whatever Koin module it is given. Each application
         * registers every type again, so applying it to two modules loaded together registers the
         * same keys twice.
         */
        @JvmField
        val dataModule = SetupBlock(1, 1)

        /**
         * networkModule applies variant 2 and, like dataModule, registers its two singletons once
         * per module it is applied to.
         */
        @JvmField
        val networkModule = SetupBlock(1, 2)

        /**
         * requestDefaults applies variant 3 and needs a DefaultRequestBuilder as its argument.
         */
        @JvmField
        val requestDefaults = SetupBlock(1, 3)

        /**
         * timeoutInstaller uses variant 4, which has no branch of its own and so runs the else
         * body. With a variant from 0 to 3 it would run another body, and its timeout-config
         * argument would fail that body's cast.
         */
        @JvmField
        val timeoutInstaller = SetupBlock(1, 4)
    }
}
