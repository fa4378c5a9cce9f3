/*
 * Supplies one-argument callbacks whose behaviour is picked by classId and whose context is the
 * captured value, so one class serves many unrelated call sites. Each branch of invoke casts its
 * argument and the captured value to the types that branch expects. It then does one of these:
 * registers definitions, builds new state, configures a client or an inspector entry, navigates,
 * or formats text. Branch 0 fills a Koin module with singletons; eight of their bodies are
 * SingleDefinitionDispatcher instances that share one ReviewSettings. Branches 3, 9, 10 and 11
 * drive navigation and biometric flows, and branches 9 and 11 reach the screen stack through the
 * controller held by RequestHelper.
 */
package dispatch2

import app.di.ModuleFlags
import androidx.compose.ui.Alignment as BoxAlignment
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.Alignment.Vertical as VerticalAlignment
import app.common2.Analytics as LogoutAnalytics
import app.common2.Analytics as PasscodeAnalytics
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.compose.ui.platform.InspectorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import io.ktor.client.engine.okhttp.OkHttpConfig
import kotlin.collections.AbstractCollection as BaseCollection
import kotlin.collections.AbstractMap as BaseMap
import app.common2.BiometricAuthCallback
import androidx.navigation.fragment.NavHostFragment as NavigationHelpers
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.http.ContentType.Application as ContentTypes
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter as SerializationConverter
import okhttp3.OkHttpClient
import app.decode.NoOpReceiverAction
import io.ktor.serialization.kotlinx.json.DefaultJson
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import app.errordialog.ErrorDialogCallbackLambda
import request.EventBusPoster
import request.RequestHelper
import functions.OneArgFunction
import app.di.createSingle
import app.di.rootScopeQualifier
import config.ReviewSettings
import jp.branovo.cr.R
import jp.branovo.cr.authentication.logout.LogoutFragment
import jp.branovo.cr.authentication.passcode.PasscodeAuthFragment
import jp.branovo.cr.loan.select.confirm.model.BriroNixConfirmModel
import jp.branovo.cr.loan.select.confirm.model.SelectedLoanModel
import jp.branovo.cr.revo.all.simulate.CalvaNixFragment
import kotlin.jvm.internal.Lambda
import app.loan.select.BriroNixConfirmViewState
import logout.LogoutViewModel
import org.koin.core.module.Module
import androidx.navigation.ActionOnlyNavDirections as EventPayload
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config as NegotiationConfig
import passcode.BiometricNotEnrolledJob
import passcode.PasscodeAuthCallbackLambda
import app.passcode3.ResetSignalContinuation
import kotlinx.coroutines.CoroutineScope
import app.passcode3.PasscodeViewModel
import app.model.renewal.RenewalChangedLoanInfoEntity
import calvanix.ActionAtoDeCalvaNixToAtoDeRevoAllConfirm
import calvanix.SimulationLoadCoroutine
import calvanix.CalvaNixFragmentArgs
import org.koin.core.scope.Scope
import app.serialization2.JsonConfigHolder
import app.model.CardUsageStatus
import kotlinx.coroutines.launch

/**
 * One-argument callbacks bound to a [captured] value; [classId] selects the behaviour.
 */
class ModuleDefinitionDispatcher(
    @JvmField val captured: Any?,
    @JvmField val classId: Int
) : Lambda<Any?>(1), OneArgFunction {

    /**
     * A caller must pair each classId with the argument and captured types its branch casts to;
     * any other pairing throws ClassCastException. Side-effect branches return Unit, branch 2
     * returns a new view state, and branch 12 and the else branch return a String.
     */
    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                // Branch 0 is a module body: it adds nine singleton definitions to the given
                // module, all under the root scope qualifier and each under its own qualifier.
                val module = obj as Module
                val reviewSettings = captured as ReviewSettings
                val scopeQualifier = rootScopeQualifier
                // Runs SingleDefinitionDispatcher id 0 as the body, which ignores scope and
                // parameters and yields "ANDROID " followed by the SDK level, for example "ANDROID
                // 33" on level 33.
                val osVersionFactory = createSingle(
                    BeanDefinition(scopeQualifier, String::class, Qualifiers.osVersion, SingleDefinitionDispatcher(reviewSettings, 0), Kind.Singleton, emptyList()),
                    module
                )
                // Read once and reused for all nine definitions. When it is true, each factory is
                // also queued in eagerInstances, so the value is built when Koin starts rather
                // than on first lookup.
                val createdAtStart = ModuleFlags.createdAtStart(module)
                if (createdAtStart) {
                    module.eagerInstances.add(osVersionFactory)
                }
                KoinDefinition(module, osVersionFactory)
                // The only definition here whose body is not a SingleDefinitionDispatcher; it
                // comes from ErrorDialogCallbackLambda with the same settings.
                val errorDialogFactory = createSingle(
                    BeanDefinition(scopeQualifier, String::class, Qualifiers.errorDialogValue, ErrorDialogCallbackLambda(reviewSettings, 1), Kind.Singleton, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(errorDialogFactory)
                }
                KoinDefinition(module, errorDialogFactory)
                // Ids 1 and 7 split settings.valuePair: id 1 yields its first component here, and
                // id 7 yields the second for pairSecond below.
                val pairFirstFactory = createSingle(
                    BeanDefinition(scopeQualifier, String::class, Qualifiers.pairFirst, SingleDefinitionDispatcher(reviewSettings, 1), Kind.Singleton, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(pairFirstFactory)
                }
                KoinDefinition(module, pairFirstFactory)
                // Ids 2 to 4 each turn one text field of the settings into bytes with
                // encodeToByteArray, which encodes as UTF-8. The bytes are made inside the
                // definition body, so they are only created when the definition is resolved.
                val firstBytesFactory = createSingle(
                    BeanDefinition(scopeQualifier, ByteArray::class, Qualifiers.firstBytes, SingleDefinitionDispatcher(reviewSettings, 2), Kind.Singleton, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(firstBytesFactory)
                }
                KoinDefinition(module, firstBytesFactory)
                val secondBytesFactory = createSingle(
                    BeanDefinition(scopeQualifier, ByteArray::class, Qualifiers.secondBytes, SingleDefinitionDispatcher(reviewSettings, 3), Kind.Singleton, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(secondBytesFactory)
                }
                KoinDefinition(module, secondBytesFactory)
                val thirdBytesFactory = createSingle(
                    BeanDefinition(scopeQualifier, ByteArray::class, Qualifiers.thirdBytes, SingleDefinitionDispatcher(reviewSettings, 4), Kind.Singleton, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(thirdBytesFactory)
                }
                KoinDefinition(module, thirdBytesFactory)
                // Id 5 hands back settings.text unchanged.
                val textFactory = createSingle(
                    BeanDefinition(scopeQualifier, String::class, Qualifiers.text, SingleDefinitionDispatcher(reviewSettings, 5), Kind.Singleton, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(textFactory)
                }
                KoinDefinition(module, textFactory)
                // Id 6 always yields false; the settings are not consulted for this flag.
                val flagFactory = createSingle(
                    BeanDefinition(scopeQualifier, Boolean::class, Qualifiers.flag, SingleDefinitionDispatcher(reviewSettings, 6), Kind.Singleton, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(flagFactory)
                }
                KoinDefinition(module, flagFactory)
                // Id 7 is the last id SingleDefinitionDispatcher names explicitly; any larger id
                // would also land on its else branch and return the second pair component.
                val pairSecondFactory = createSingle(
                    BeanDefinition(scopeQualifier, String::class, Qualifiers.pairSecond, SingleDefinitionDispatcher(reviewSettings, 7), Kind.Singleton, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(pairSecondFactory)
                }
                KoinDefinition(module, pairSecondFactory)
                // Branch 0 returns Unit only after every definition is registered; a failed cast
                // above stops registration midway.
                return Unit
            }
            2 -> {
                // Branch 2 is a state reducer: the captured renewal entity is copied into the
                // confirm model, and the incoming state is copied with that model.
                val state = obj as BriroNixConfirmViewState
                val entity = captured as RenewalChangedLoanInfoEntity
                val details = entity.details
                // The seven detail fields are copied one for one by name, so the model mirrors
                // entity.details at the moment the reducer runs.
                val selectedLoanModel = SelectedLoanModel(salesDate = details.salesDate, lotNo = details.lotNo, dateOfUse = details.dateOfUse, price = details.price, claim = details.claim, totalNo = details.totalNo, slipNo = details.slipNo)
                // The two positional flags are reset to false and content is made visible,
                // whatever values the incoming state held.
                return state.copy(
                    BriroNixConfirmModel(selectedLoanModel, entity.requestDate, entity.transferLoanAmount, entity.afterLoanBalance, entity.loanClaimMonth, entity.cashingClaimMonth, entity.transactionId),
                    false, false, isVisibleContent = true
                )
            }
            3 -> {
                // The View argument is not used; the cast only rejects callers that pass something
                // else.
                obj as View
                val fragment = captured as CalvaNixFragment
                // The simulation load runs in the view lifecycle scope, so it is cancelled when
                // the fragment's view is destroyed. Navigation below does not wait for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch { SimulationLoadCoroutine(fragment).run() }
                // The same navArgs.value is cast once per field; every read must hold
                // CalvaNixFragmentArgs or the click throws.
                val navArgs = fragment.navArgs
                val value = navArgs.value as CalvaNixFragmentArgs
                val value1 = navArgs.value as CalvaNixFragmentArgs
                val value2 = navArgs.value as CalvaNixFragmentArgs
                val value3 = navArgs.value as CalvaNixFragmentArgs
                val value4 = navArgs.value as CalvaNixFragmentArgs
                // The target amount travels to the confirm screen as its string form, so a value
                // of 50000 becomes "50000".
                val targetAmount = (navArgs.value as CalvaNixFragmentArgs).targetAmount.toString()
                val value5 = navArgs.value as CalvaNixFragmentArgs
                val action = ActionAtoDeCalvaNixToAtoDeRevoAllConfirm(
                    value.cardId, value1.isDallaTecAvailable, value2.cardBrand, value3.creditCard, value4.measureId, targetAmount, value5.targetDetailsCount
                )
                // Uses the controller that hosts this fragment, not the shared one in
                // RequestHelper.
                NavigationHelpers.findNavController(fragment).navigate(action)
                return Unit
            }
            4 -> {
                // Branch 4 configures Ktor's OkHttp engine.
                val httpClientBuilder = obj as OkHttpConfig
                // Setting preconfigured makes the engine use the OkHttpClient resolved from the
                // captured Koin scope instead of building its own, so interceptors and timeouts
                // come from that definition. Resolution fails if the scope has no OkHttpClient.
                httpClientBuilder.preconfigured = (captured as Scope).get<OkHttpClient>() as OkHttpClient
                return Unit
            }
            5 -> {
                // Branch 5 installs JSON handling into a content-negotiation configuration.
                val config = obj as NegotiationConfig
                val defaultsFlags = DefaultJson
                val contentType = ContentTypes.Json
                val jsonConfigHolder = captured as JsonConfigHolder
                // The converter serializes with the captured JSON configuration, so encoding rules
                // are set by whoever built that holder.
                val converter = SerializationConverter(jsonConfigHolder)
                val configuration = NoOpReceiverAction
                val matcher: ContentTypeMatcher = if (contentType.equals(contentType)) JsonContentTypeMatcher else object : ContentTypeMatcher { override fun contains(contentType: ContentType) = contentType.match(ContentTypes.Json) }
                configuration.invoke(converter)
                // Registers the converter for application/json with the chosen matcher, so
                // requests and responses that the matcher accepts are encoded and decoded by it.
                // The trailing block adds no settings.
                config.register(contentType, converter, matcher) {}
                return Unit
            }
            6 -> {
                // Branches 6, 7 and 8 fill inspector properties for an alignment modifier; they
                // differ only in the captured alignment type: horizontal, vertical, then
                // two-dimensional.
                val info = obj as InspectorInfo
                val alignment = captured as HorizontalAlignment
                val properties = info.properties
                properties.set("align", alignment)
                // Recorded as false in all three branches, so the inspector never shows these
                // modifiers as unbounded.
                properties.set("unbounded", false)
                return Unit
            }
            7 -> {
                val info = obj as InspectorInfo
                val alignment = captured as VerticalAlignment
                val properties = info.properties
                properties.set("align", alignment)
                properties.set("unbounded", false)
                return Unit
            }
            8 -> {
                val info = obj as InspectorInfo
                val alignment = captured as BoxAlignment
                val properties = info.properties
                properties.set("align", alignment)
                properties.set("unbounded", false)
                return Unit
            }
            9 -> {
                // Branch 9 handles the logout click; the View is only type-checked.
                obj as View
                // Resolves the lazily created view model before navigating away.
                ((((captured as LogoutFragment).viewModelLazy as Lazy<*>).value as LogoutViewModel).analytics as LogoutAnalytics)
                // Builds a fixed navigation action from the logout screen to the root navigation
                // graph, with no arguments.
                val eventPayload = EventPayload(R.id.action_from_AtoDeLogout_to_AtoDeRootNavigation)
                // RequestHelper holds one shared controller; when it is null the click returns
                // without navigating.
                val navController = RequestHelper.navController
                if (navController != null) {
                    EventBusPoster.navigate(navController, eventPayload)
                }
                return Unit
            }
            10 -> {
                // Branch 10 acts only for IN_USE; every other status returns Unit and shows
                // nothing.
                val status = obj as CardUsageStatus
                if (status == CardUsageStatus.IN_USE) {
                    val fragment = captured as PasscodeAuthFragment
                    // The result code decides the path: 0 shows the prompt, 11 launches
                    // BiometricNotEnrolledJob in the view model scope, and any other code does
                    // nothing.
                    val result = fragment.viewModel().biometricManager.canAuthenticate()
                    if (result != 0) {
                        if (result == 11) {
                            val passcodeViewModel = fragment.viewModel()
                            passcodeViewModel.viewModelScope.launch { BiometricNotEnrolledJob(passcodeViewModel)() }
                        }
                    } else {
                        // Biometrics are available: show the prompt.
                        val resultHandler = PasscodeAuthCallbackLambda(fragment, 0)
                        // The main executor makes the authentication callbacks run on the UI
                        // thread, where the fragment can be touched.
                        val executor = ContextCompat.getMainExecutor(fragment.requireContext())
                        val prompt = BiometricPrompt(fragment, executor, BiometricAuthCallback(resultHandler))
                        // BiometricPrompt requires negative button text when device credentials
                        // are not allowed, so build fails without it. Because confirmation is not
                        // required, a passive biometric can succeed with no extra tap.
                        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                            .setTitle(fragment.getString(2131951941))
                            .setNegativeButtonText(fragment.getString(2131952053))
                            .setConfirmationRequired(false)
                            .build()
                        // Outcomes reach PasscodeAuthCallbackLambda with id 0, bound to this
                        // fragment, through BiometricAuthCallback.
                        prompt.authenticate(promptInfo)
                    }
                }
                return Unit
            }
            11 -> {
                // A null or non-Boolean argument throws here before any navigation.
                val booleanValue = obj as Boolean
                val passcodeViewModel = captured as PasscodeViewModel
                // True pops back one screen through the shared controller, and nothing happens if
                // no controller is set. False asks again for the biometric prompt, in the view
                // model scope.
                if (booleanValue) {
                    passcodeViewModel.analytics as PasscodeAnalytics
                    val navController = RequestHelper.navController
                    if (navController != null) {
                        navController.popBackStack()
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    passcodeViewModel.viewModelScope.launch(block = ResetSignalContinuation(passcodeViewModel, null) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
            12 -> {
                // Branch 12 renders one element for a collection's text form. An element that is
                // the collection itself prints "(this Collection)" instead of recursing without
                // end.
                return if (obj === captured as BaseCollection<*>) "(this Collection)" else obj.toString()
            }
            else -> {
                // The else branch formats one map entry as key=value and also receives id 1 and
                // any id above 12. For example, key "a" with value 1 gives "a=1".
                val entry = obj as Map.Entry<*, *>
                val map = captured as BaseMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // A key that is the map itself prints "(this Map)", so a self-containing map does
                // not recurse.
                val keyed = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                // The value gets the same self-reference guard as the key.
                return keyed.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
        }
    }
}
