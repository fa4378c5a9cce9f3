/*
 * Supplies the factory bodies that the Koin container runs to build networking objects, one
 * ServiceDefinition instance per registered definition, with the integer index choosing the branch
 * of invoke. Most branches look up an HttpClientProvider and the base-URL String from the scope
 * and pass both to an API client's constructor. The other branches build the supporting pieces: a
 * kotlinx Json, the HttpClientService, a plain OkHttpClient, and an OkHttpEngine that wraps the
 * OkHttpClient taken from the scope. The API-client branches can run only once an
 * HttpClientProvider, and through it an HttpClientEngine and OkHttpClient, can be resolved in the
 * scope.
 */
package app.di12

import okhttp3.OkHttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlinx.serialization.json.Json
import dispatch2.Qualifiers
import app.api.AnnouncementApiImpl
import app.api.RenewalApiImpl
import app.api.ActivityHistoryApiImpl
import app.api.AppDeQuareVelClient
import app.api.AuthApiImpl
import app.api.BankAccountApi
import app.api.CreditCardApi
import app.api.CreditCardApi2
import app.api.DeviceTokenApi
import app.api.InitialInstallMaintenanceApiImpl
import app.api.NotificationsClient
import app.api.QueueApi
import app.api.DallaTecClient
import app.api.DallaTecStatusApi
import app.api.RenewalApi
import app.api.RenewalApiClient
import app.api.RenewalApiClient2
import app.api.RenewalMireRexApiImpl
import app.api.RenewalNotificationsApi
import app.api.LorvaNoInfoApi
import app.api.RenewalRenleLixApi
import app.api.RenewalPupTopApi
import app.api.RenewalV3InfoApiImpl
import app.api.TellaDorApi
import app.api.SimplificationApiImpl
import app.api.UnsupportedOsVersionsApi
import app.serialization2.JsonConfigHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition factories of the DI module; index selects which object is built.
class ServiceDefinition(arity: Int, val index: Int) :
    Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    /**
     * Takes the two untyped arguments of a Koin definition, the resolving Scope and the
     * ParametersHolder, and returns the object for this instance's index. The return type is Any?
     * so one class can serve definitions of unrelated types, and each caller must treat the result
     * as the type its index produces.
     */
    override fun invoke(scopeArg: Any?, paramsArg: Any?): Any? {
        // Indexes 0 to 28 each have their own branch, and every other value, whether negative, 29
        // or higher, falls to the OkHttpEngine branch instead of failing.
        when (index) {
            0 -> {
                // The cast comes first, so a call whose first argument is not a Scope fails at
                // once with ClassCastException, before any lookup runs. The same pair of casts
                // opens every branch.
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                // Koin's get resolves by type and throws if no matching definition is reachable
                // from this scope, so this client can be built only once an HttpClientProvider is
                // registered.
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                // The qualifier picks one specific String among any number of registered Strings.
                // Without it, get<String>() would look for an unqualified String definition
                // instead.
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                // Branches 1 to 9, 11 to 19 and 21 to 27 repeat this provider-plus-base-URL
                // pattern and differ only in the class constructed. A new client can copy one of
                // them under a new index placed ahead of else.
                return TellaDorApi(provider, baseUrl)
            }
            1 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return RenewalApiClient(provider, baseUrl)
            }
            2 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return RenewalApiClient2(provider, baseUrl)
            }
            3 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return RenewalApi(provider, baseUrl)
            }
            4 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return SimplificationApiImpl(provider, baseUrl)
            }
            5 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return RenewalApiImpl(provider, baseUrl)
            }
            6 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return DallaTecClient(provider, baseUrl)
            }
            7 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return RenewalMireRexApiImpl(provider, baseUrl)
            }
            8 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return RenewalNotificationsApi(provider, baseUrl)
            }
            9 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return RenewalV3InfoApiImpl(provider, baseUrl)
            }
            10 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                // Unlike the client branches, this one reads nothing from the scope. It runs
                // SetupBlock.jsonConfig on the builder that kotlinx's Json { } supplies, so each
                // call of this branch yields a new Json configured the same way.
                return Json { SetupBlock.jsonConfig.invoke(this) }
            }
            11 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return RenewalPupTopApi(provider, baseUrl)
            }
            12 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return LorvaNoInfoApi(provider, baseUrl)
            }
            13 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return DallaTecStatusApi(provider, baseUrl)
            }
            14 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return RenewalRenleLixApi(provider, baseUrl)
            }
            15 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return BankAccountApi(provider, baseUrl)
            }
            16 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return UnsupportedOsVersionsApi(provider, baseUrl)
            }
            17 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return AppDeQuareVelClient(provider, baseUrl)
            }
            18 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return AnnouncementApiImpl(provider, baseUrl)
            }
            19 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return InitialInstallMaintenanceApiImpl(provider, baseUrl)
            }
            20 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                // Builds the HttpClientService, which implements HttpClientProvider, from three
                // lookups. The engine is requested as HttpClientEngine, so any engine definition
                // the scope holds satisfies it, such as the OkHttpEngine made in the else branch
                // when registered under that type.
                val engine: HttpClientEngine = scope.get<HttpClientEngine>()
                // The Boolean registered under the hasRenewalBaseUrl qualifier is passed by
                // position as HttpClientService's useJsonSerializer. For example, true here
                // reaches ClientConfigInstaller as true.
                val hasRenewal: Boolean = scope.get<Boolean>(Qualifiers.hasRenewalBaseUrl)
                val jsonHolder: JsonConfigHolder = scope.get<JsonConfigHolder>()
                // All three lookups run before construction, so a missing engine, flag or holder
                // makes get throw and no HttpClientService is created.
                return HttpClientService(engine, hasRenewal, jsonHolder)
            }
            21 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return ActivityHistoryApiImpl(provider, baseUrl)
            }
            22 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return CreditCardApi(provider, baseUrl)
            }
            23 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return CreditCardApi2(provider, baseUrl)
            }
            24 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return AuthApiImpl(provider, baseUrl)
            }
            25 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return NotificationsClient(provider, baseUrl)
            }
            26 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return DeviceTokenApi(provider, baseUrl)
            }
            27 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                val provider: HttpClientProvider = scope.get<HttpClientProvider>()
                val baseUrl: String = scope.get<String>(Qualifiers.baseUrl)
                return QueueApi(provider, baseUrl)
            }
            28 -> {
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                // A fresh OkHttpClient is created with no scope lookups.
                return OkHttpClient()
            }
            else -> {
                // In the companion only index 29 reaches this branch. It builds the Ktor OkHttp
                // engine, and it also becomes the result for any index added later without its own
                // branch.
                val scope = scopeArg as Scope
                val params = paramsArg as ParametersHolder
                // The fresh config takes the OkHttpClient registered in the scope (what
                // ModuleDefinitionDispatcher's branch 4 does) before OkHttpEngine wraps it, so
                // configuration must finish before construction.
                val config = OkHttpConfig()
                // Setting preconfigured makes the engine derive its client from that OkHttpClient
                // instead of a default one. This lookup throws if no OkHttpClient is resolvable,
                // and index 28 can provide one.
                config.preconfigured = scope.get<OkHttpClient>()
                return OkHttpEngine(config)
            }
        }
    }

    companion object {
        /**
         * Every entry passes arity 2 to match invoke's two parameters. Only the index decides what
         * is built: this field, at index 0, returns TellaDorApi, whatever its name suggests.
         */
        @JvmField val userRemoteSourceDefinition = ServiceDefinition(2, 0)
        @JvmField val profileRemoteSourceDefinition = ServiceDefinition(2, 1)
        @JvmField val orderRemoteSourceDefinition = ServiceDefinition(2, 2)
        @JvmField val cartRemoteSourceDefinition = ServiceDefinition(2, 3)
        @JvmField val productRemoteSourceDefinition = ServiceDefinition(2, 4)
        @JvmField val searchRemoteSourceDefinition = ServiceDefinition(2, 5)
        @JvmField val notificationRemoteSourceDefinition = ServiceDefinition(2, 6)
        @JvmField val paymentRemoteSourceDefinition = ServiceDefinition(2, 7)
        @JvmField val addressRemoteSourceDefinition = ServiceDefinition(2, 8)
        @JvmField val reviewRemoteSourceDefinition = ServiceDefinition(2, 9)
        /**
         * Index 10 is the only entry that produces a Json rather than a network client or engine
         * piece.
         */
        @JvmField val serializerDefinition = ServiceDefinition(2, 10)
        @JvmField val wishlistRemoteSourceDefinition = ServiceDefinition(2, 11)
        @JvmField val invoiceRemoteSourceDefinition = ServiceDefinition(2, 12)
        @JvmField val shippingRemoteSourceDefinition = ServiceDefinition(2, 13)
        @JvmField val couponRemoteSourceDefinition = ServiceDefinition(2, 14)
        @JvmField val settingsRemoteSourceDefinition = ServiceDefinition(2, 15)
        @JvmField val feedRemoteSourceDefinition = ServiceDefinition(2, 16)
        @JvmField val messageRemoteSourceDefinition = ServiceDefinition(2, 17)
        @JvmField val deviceRemoteSourceDefinition = ServiceDefinition(2, 18)
        @JvmField val sessionRemoteSourceDefinition = ServiceDefinition(2, 19)
        /**
         * Index 20 produces the HttpClientService, an implementation of the HttpClientProvider
         * type that the API-client branches resolve.
         */
        @JvmField val httpClientServiceDefinition = ServiceDefinition(2, 20)
        @JvmField val authRemoteSourceDefinition = ServiceDefinition(2, 21)
        @JvmField val bannerRemoteSourceDefinition = ServiceDefinition(2, 22)
        @JvmField val localeRemoteSourceDefinition = ServiceDefinition(2, 23)
        @JvmField val themeRemoteSourceDefinition = ServiceDefinition(2, 24)
        @JvmField val analyticsRemoteSourceDefinition = ServiceDefinition(2, 25)
        @JvmField val configRemoteSourceDefinition = ServiceDefinition(2, 26)
        @JvmField val uploadRemoteSourceDefinition = ServiceDefinition(2, 27)
        /**
         * Index 28 returns a new OkHttpClient, not a storage object, and that client is the type
         * the engine definition at index 29 looks up.
         */
        @JvmField val noOpStorageDefinition = ServiceDefinition(2, 28)
        /**
         * Index 29 has no branch of its own and is served by else, so adding a branch for case 29
         * would change what this field builds.
         */
        @JvmField val httpClientDefinition = ServiceDefinition(2, 29)
    }
}
