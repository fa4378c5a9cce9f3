package app.di12

import app.api.ActivityHistoryApiImpl
import app.api.AnnouncementApiImpl
import app.api.AppDeQuareVelClient
import app.api.AuthApiImpl
import api.BankAccountApi
import app.api.CreditCardApi
import app.api.CreditCardApi2
import app.api.DeviceTokenApi
import app.api.InitialInstallMaintenanceApiImpl
import app.api.NotificationsClient
import api.PayClient
import api.PayStatusApi
import app.api.QueueApi
import api.RenewalApi
import app.api.RenewalApiClient
import app.api.RenewalApiClient2
import app.api.RenewalApiImpl
import app.api.RenewalMireRexApiImpl
import app.api.RenewalNotificationsApi
import app.api.LorvaNoInfoApi
import app.api.RenewalRenleLixApi
import app.api.RenewalPupTopApi
import app.api.RenewalV3InfoApiImpl
import app.api.TellaDorApi
import app.api.SimplificationApiImpl
import app.api.UnsupportedOsVersionsApi
import app.common2.ActionFactory
import contracts.ActivityApi
import contracts.AnalyticsTracker
import contracts.AnnouncementApi
import contracts.ApiServiceBinding
import contracts.AppDeSplitApi
import contracts.AuthApi
import contracts.AuthPlugin
import contracts.BankAccountApi2
import contracts.BankAccountBinding
import contracts.BankAccountOsControlApi
import contracts.ClockProvider
import contracts.ConnectivityMonitor
import contracts.CrashReporter
import contracts.CreditCardService
import contracts.DatabaseBinding
import contracts.DispatcherProvider
import contracts.ImageLoader
import contracts.InitialInstallMaintenanceApi
import contracts.LoanApi
import contracts.MediaStore
import contracts.NotificationService
import contracts.NotificationsApi
import contracts.PreferencesStore
import contracts.ProfileRepository
import contracts.RenewalApiBinding
import contracts.SyncScheduler
import core.ApplicationContext
import definition.BeanDefinition
import definition.DefinitionBinder
import definition.Kind
import engine.HttpClientPlugin
import factories.ToStringHelper
import functions.OneArgFunction
import http.ContentTypes
import httpclient.DefaultRequestBuilder
import httpclient.HttpTimeoutConfig
import kotlin.jvm.internal.Lambda
import modules.ModuleBuilder
import registry.ScopeRegistry
import app.serialization2.JsonBuilder
import app.serialization2.JsonConfigHolder

/** Shared one-argument configuration lambdas; [variant] selects which body runs. */
class SetupBlock(
    arity: Int,
    val variant: Int,
) : Lambda<Any>(arity),
    OneArgFunction {
    /**
     * The cast in each branch must match the variant; a receiver of another type throws
     * ClassCastException before anything is configured. Every branch returns Unit, so callers get
     * no result, only side effects on the receiver.
     */
    override fun invoke(p1: Any?): Any =
        when (variant) {
            0 -> {
                // ignoreUnknownKeys lets response fields without a matching property be skipped
                // instead of failing decoding.
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true

                // prettyPrint only changes encoded output layout; decoding is unaffected.
                builder.prettyPrint = true

                // isLenient accepts relaxed JSON input, such as unquoted strings, that strict
                // parsing would reject.
                builder.isLenient = true

                Unit
            }

            // Definitions are registered in this fixed order; the eager list receives them in the
            // same order, so eager creation follows it when the module starts.
            1 -> {
                val module = p1 as ModuleBuilder
                // Every definition in this module uses the root scope qualifier, so each singleton
                // has one instance shared across the whole container, not one per scope.
                val qualifier = ScopeRegistry.rootScopeQualifier
                // The null argument means no name qualifier, so lookups resolve by class alone,
                // and the empty list adds no secondary types beyond what bind adds later.
                val definition = BeanDefinition(qualifier, JsonConfigHolder::class, null, ModuleDefinitions.jsonConfigHolderDefinition, Kind.Singleton, emptyList())
                val factory = ToStringHelper.createSingle(definition, module)
                // createdAtStart is read once and reused for every definition below, so all
                // singletons in this module follow the same eager or lazy choice.
                val createdAtStart = module.createdAtStart
                // Singletons of a module created at start are instantiated eagerly.
                if (createdAtStart) module.eagerInstances.add(factory)
                // This first definition is bound only under its own class, JsonConfigHolder; the
                // definitions that follow are also bound to a second type through
                // ActionFactory.bind, so they can be looked up by either class.
                DefinitionBinder(module, factory)

                val definition2 = BeanDefinition(qualifier, EventItem::class, null, ModuleDefinitions.eventItemDefinition, Kind.Singleton, emptyList())
                val factory2 = ToStringHelper.createSingle(definition2, module)
                if (createdAtStart) module.eagerInstances.add(factory2)
                // Each entry pairs a concrete class with one extra lookup type. Registering a
                // second definition for the same lookup type in this scope would compete with the
                // one here, so keep each bound type unique across the modules.
                ActionFactory.bind(DefinitionBinder(module, factory2), CardData::class)

                val definition3 = BeanDefinition(qualifier, ActivityHistoryApiImpl::class, null, ModuleDefinitions.activityHistoryApiDefinition, Kind.Singleton, emptyList())
                val factory3 = ToStringHelper.createSingle(definition3, module)
                if (createdAtStart) module.eagerInstances.add(factory3)
                ActionFactory.bind(DefinitionBinder(module, factory3), ActivityApi::class)

                val definition4 = BeanDefinition(qualifier, CreditCardApi::class, null, ModuleDefinitions.creditCardApiDefinition, Kind.Singleton, emptyList())
                val factory4 = ToStringHelper.createSingle(definition4, module)
                if (createdAtStart) module.eagerInstances.add(factory4)
                ActionFactory.bind(DefinitionBinder(module, factory4), CreditCardService::class)

                val definition5 = BeanDefinition(qualifier, CreditCardApi2::class, null, ModuleDefinitions.creditCardApi2Definition, Kind.Singleton, emptyList())
                val factory5 = ToStringHelper.createSingle(definition5, module)
                if (createdAtStart) module.eagerInstances.add(factory5)
                ActionFactory.bind(DefinitionBinder(module, factory5), AuthPlugin::class)

                val definition6 = BeanDefinition(qualifier, AuthApiImpl::class, null, ModuleDefinitions.authApiDefinition, Kind.Singleton, emptyList())
                val factory6 = ToStringHelper.createSingle(definition6, module)
                if (createdAtStart) module.eagerInstances.add(factory6)
                ActionFactory.bind(DefinitionBinder(module, factory6), AuthApi::class)

                val definition7 = BeanDefinition(qualifier, NotificationsClient::class, null, ModuleDefinitions.notificationsClientDefinition, Kind.Singleton, emptyList())
                val factory7 = ToStringHelper.createSingle(definition7, module)
                if (createdAtStart) module.eagerInstances.add(factory7)
                ActionFactory.bind(DefinitionBinder(module, factory7), NotificationsApi::class)

                val definition8 = BeanDefinition(qualifier, DeviceTokenApi::class, null, ModuleDefinitions.deviceTokenApiDefinition, Kind.Singleton, emptyList())
                val factory8 = ToStringHelper.createSingle(definition8, module)
                if (createdAtStart) module.eagerInstances.add(factory8)
                ActionFactory.bind(DefinitionBinder(module, factory8), DatabaseBinding::class)

                val definition9 = BeanDefinition(qualifier, QueueApi::class, null, ModuleDefinitions.queueApiDefinition, Kind.Singleton, emptyList())
                val factory9 = ToStringHelper.createSingle(definition9, module)
                if (createdAtStart) module.eagerInstances.add(factory9)
                ActionFactory.bind(DefinitionBinder(module, factory9), ApiServiceBinding::class)

                val definition10 = BeanDefinition(qualifier, TellaDorApi::class, null, ModuleDefinitions.tellaDorApiDefinition, Kind.Singleton, emptyList())
                val factory10 = ToStringHelper.createSingle(definition10, module)
                if (createdAtStart) module.eagerInstances.add(factory10)
                ActionFactory.bind(DefinitionBinder(module, factory10), ClockProvider::class)

                val definition11 = BeanDefinition(qualifier, RenewalApiClient::class, null, ModuleDefinitions.renewalApiClientDefinition, Kind.Singleton, emptyList())
                val factory11 = ToStringHelper.createSingle(definition11, module)
                if (createdAtStart) module.eagerInstances.add(factory11)
                ActionFactory.bind(DefinitionBinder(module, factory11), BankAccountBinding::class)

                val definition12 = BeanDefinition(qualifier, RenewalApiClient2::class, null, ModuleDefinitions.renewalApiClient2Definition, Kind.Singleton, emptyList())
                val factory12 = ToStringHelper.createSingle(definition12, module)
                if (createdAtStart) module.eagerInstances.add(factory12)
                ActionFactory.bind(DefinitionBinder(module, factory12), RenewalApiBinding::class)

                val definition13 = BeanDefinition(qualifier, RenewalApi::class, null, ModuleDefinitions.renewalApiDefinition, Kind.Singleton, emptyList())
                val factory13 = ToStringHelper.createSingle(definition13, module)
                if (createdAtStart) module.eagerInstances.add(factory13)
                ActionFactory.bind(DefinitionBinder(module, factory13), LoanApi::class)

                val definition14 = BeanDefinition(qualifier, SimplificationApiImpl::class, null, ModuleDefinitions.simplificationApiDefinition, Kind.Singleton, emptyList())
                val factory14 = ToStringHelper.createSingle(definition14, module)
                if (createdAtStart) module.eagerInstances.add(factory14)
                ActionFactory.bind(DefinitionBinder(module, factory14), MediaStore::class)

                val definition15 = BeanDefinition(qualifier, RenewalApiImpl::class, null, ModuleDefinitions.renewalApiImplDefinition, Kind.Singleton, emptyList())
                val factory15 = ToStringHelper.createSingle(definition15, module)
                if (createdAtStart) module.eagerInstances.add(factory15)
                ActionFactory.bind(DefinitionBinder(module, factory15), ProfileRepository::class)

                val definition16 = BeanDefinition(qualifier, PayClient::class, null, ModuleDefinitions.payClientDefinition, Kind.Singleton, emptyList())
                val factory16 = ToStringHelper.createSingle(definition16, module)
                if (createdAtStart) module.eagerInstances.add(factory16)
                ActionFactory.bind(DefinitionBinder(module, factory16), PreferencesStore::class)

                val definition17 = BeanDefinition(qualifier, RenewalMireRexApiImpl::class, null, ModuleDefinitions.renewalMireRexApiDefinition, Kind.Singleton, emptyList())
                val factory17 = ToStringHelper.createSingle(definition17, module)
                if (createdAtStart) module.eagerInstances.add(factory17)
                ActionFactory.bind(DefinitionBinder(module, factory17), DispatcherProvider::class)

                val definition18 = BeanDefinition(qualifier, RenewalNotificationsApi::class, null, ModuleDefinitions.renewalNotificationsApiDefinition, Kind.Singleton, emptyList())
                val factory18 = ToStringHelper.createSingle(definition18, module)
                if (createdAtStart) module.eagerInstances.add(factory18)
                ActionFactory.bind(DefinitionBinder(module, factory18), CrashReporter::class)

                val definition19 = BeanDefinition(qualifier, RenewalV3InfoApiImpl::class, null, ModuleDefinitions.renewalV3InfoApiDefinition, Kind.Singleton, emptyList())
                val factory19 = ToStringHelper.createSingle(definition19, module)
                if (createdAtStart) module.eagerInstances.add(factory19)
                ActionFactory.bind(DefinitionBinder(module, factory19), AnalyticsTracker::class)

                val definition20 = BeanDefinition(qualifier, RenewalPupTopApi::class, null, ModuleDefinitions.renewalPupTopApiDefinition, Kind.Singleton, emptyList())
                val factory20 = ToStringHelper.createSingle(definition20, module)
                if (createdAtStart) module.eagerInstances.add(factory20)
                ActionFactory.bind(DefinitionBinder(module, factory20), ConnectivityMonitor::class)

                val definition21 = BeanDefinition(qualifier, LorvaNoInfoApi::class, null, ModuleDefinitions.lorvaNoInfoApiDefinition, Kind.Singleton, emptyList())
                val factory21 = ToStringHelper.createSingle(definition21, module)
                if (createdAtStart) module.eagerInstances.add(factory21)
                ActionFactory.bind(DefinitionBinder(module, factory21), NotificationService::class)

                val definition22 = BeanDefinition(qualifier, PayStatusApi::class, null, ModuleDefinitions.payStatusApiDefinition, Kind.Singleton, emptyList())
                val factory22 = ToStringHelper.createSingle(definition22, module)
                if (createdAtStart) module.eagerInstances.add(factory22)
                ActionFactory.bind(DefinitionBinder(module, factory22), ImageLoader::class)

                val definition23 = BeanDefinition(qualifier, RenewalRenleLixApi::class, null, ModuleDefinitions.renewalRenleLixApiDefinition, Kind.Singleton, emptyList())
                val factory23 = ToStringHelper.createSingle(definition23, module)
                if (createdAtStart) module.eagerInstances.add(factory23)
                ActionFactory.bind(DefinitionBinder(module, factory23), SyncScheduler::class)

                val definition24 = BeanDefinition(qualifier, BankAccountApi::class, null, ModuleDefinitions.bankAccountApiDefinition, Kind.Singleton, emptyList())
                val factory24 = ToStringHelper.createSingle(definition24, module)
                if (createdAtStart) module.eagerInstances.add(factory24)
                ActionFactory.bind(DefinitionBinder(module, factory24), BankAccountApi2::class)

                val definition25 = BeanDefinition(qualifier, UnsupportedOsVersionsApi::class, null, ModuleDefinitions.unsupportedOsVersionsApiDefinition, Kind.Singleton, emptyList())
                val factory25 = ToStringHelper.createSingle(definition25, module)
                if (createdAtStart) module.eagerInstances.add(factory25)
                ActionFactory.bind(DefinitionBinder(module, factory25), BankAccountOsControlApi::class)

                val definition26 = BeanDefinition(qualifier, AppDeQuareVelClient::class, null, ModuleDefinitions.appDeQuareVelClientDefinition, Kind.Singleton, emptyList())
                val factory26 = ToStringHelper.createSingle(definition26, module)
                if (createdAtStart) module.eagerInstances.add(factory26)
                ActionFactory.bind(DefinitionBinder(module, factory26), AppDeSplitApi::class)

                val definition27 = BeanDefinition(qualifier, AnnouncementApiImpl::class, null, ModuleDefinitions.announcementApiDefinition, Kind.Singleton, emptyList())
                val factory27 = ToStringHelper.createSingle(definition27, module)
                if (createdAtStart) module.eagerInstances.add(factory27)
                ActionFactory.bind(DefinitionBinder(module, factory27), AnnouncementApi::class)

                val definition28 = BeanDefinition(qualifier, InitialInstallMaintenanceApiImpl::class, null, ModuleDefinitions.initialInstallMaintenanceApiDefinition, Kind.Singleton, emptyList())
                val factory28 = ToStringHelper.createSingle(definition28, module)
                if (createdAtStart) module.eagerInstances.add(factory28)
                ActionFactory.bind(DefinitionBinder(module, factory28), InitialInstallMaintenanceApi::class)

                Unit
            }

            // Registers the application context and HTTP client as root singletons, apart from the
            // API clients in variant 1.
            2 -> {
                val module = p1 as ModuleBuilder
                val qualifier = ScopeRegistry.rootScopeQualifier
                // ApplicationContext is bound only under its own class, with no extra lookup type.
                val definition = BeanDefinition(qualifier, ApplicationContext::class, null, ModuleDefinitions.noOpStorageDefinition, Kind.Singleton, emptyList())
                val factory = ToStringHelper.createSingle(definition, module)
                // As in the data module, the eager flag is read once and applied to both
                // definitions, so the application context and the HTTP client are either both
                // created at start or both lazily.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) module.eagerInstances.add(factory)
                DefinitionBinder(module, factory)

                val definition2 = BeanDefinition(qualifier, HttpClientPlugin::class, null, ModuleDefinitions.httpClientDefinition, Kind.Singleton, emptyList())
                val factory2 = ToStringHelper.createSingle(definition2, module)
                if (createdAtStart) module.eagerInstances.add(factory2)
                // Binding HttpClientPlugin to its own class again adds no new lookup type beyond
                // what the definition already declares.
                ActionFactory.bind(DefinitionBinder(module, factory2), HttpClientPlugin::class)

                Unit
            }

            3 -> {
                val builder = p1 as DefaultRequestBuilder
                // The header text comes from the shared JSON content type, so it stays in step
                // with the type the serializer produces.
                val type = ContentTypes.json
                val contentType = type.toString()
                // The value is checked before the list is touched, so a rejected value leaves any
                // existing Content-Type untouched.
                builder.headers.validateValue(contentType)
                // Clearing the list before adding makes this value the only Content-Type, even if
                // the builder already held one. Running the block twice still leaves exactly one
                // entry.
                builder.headers.ensureListForKey("Content-Type").apply {
                    clear()
                    add(contentType)
                }
                Unit
            }

            else -> {
                // The else branch catches every variant other than 0 to 3, so any new variant
                // number without its own branch is treated as timeout setup and cast to
                // HttpTimeoutConfig.
                val builder = p1 as HttpTimeoutConfig
                // All three limits are 1,300,000 ms, which is about 21.7 minutes (1,300,000 /
                // 60,000). They are set independently, so changing one does not move the others.
                builder.requestTimeoutMillis = 1300000L
                builder.connectTimeoutMillis = 1300000L
                builder.socketTimeoutMillis = 1300000L
                Unit
            }
        }

    /**
     * Each field is one shared instance with arity 1, matching invoke's single parameter. The
     * second argument picks the branch: 0 JSON, 1 data module, 2 network module, 3 request
     * defaults, 4 timeouts.
     */
    companion object {
        @JvmField
        val jsonConfig = SetupBlock(1, 0)

        @JvmField
        val dataModule = SetupBlock(1, 1)

        @JvmField
        val networkModule = SetupBlock(1, 2)

        @JvmField
        val requestDefaults = SetupBlock(1, 3)

        /**
         * Variant 4 reaches invoke through the else branch, so renumbering it leaves it working
         * only while it stays outside 0 to 3.
         */
        @JvmField
        val timeoutInstaller = SetupBlock(1, 4)
    }
}
