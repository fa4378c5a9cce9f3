package jp.branovo.cr

import android.app.Application
import android.content.ComponentName
import android.content.pm.ServiceInfo
import android.os.Bundle
import app.analytics.TrackingEvent
import app.cardauth.CoroutineCreditCardUseCase
import app.common2.Analytics
import app.core.UseCaseParameters
import app.coroutines.ActivityHistoryUseCase
import app.error.ErrorHandler
import app.home.SharedHolder
import app.navigation.Navigator
import app.push.BaseDeviceUseCase
import app.push.BaseUseCase
import app.repository.ActivityHistoryRepository
import app.security.GetUnlockMethodBase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import common.findMainNavController
import creditcard.usecase.SuspendUseCase
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import request.RequestHelper

// Starts MainActivity with the app's own home module (MainViewModel) and, for the use cases and
// services that MainViewModel takes, small local ones: push is off, and every call succeeds.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityStartTest {

    private val dispatcher: CoroutineDispatcher = Dispatchers.Unconfined
    private val errorHandler = object : ErrorHandler {}

    private class PushEnabled(d: CoroutineDispatcher, e: ErrorHandler) : BaseUseCase(d, e) {
        override suspend fun execute(parameters: UseCaseParameters): Any? = false
    }

    private class RegisterToken(d: CoroutineDispatcher, e: ErrorHandler) : BaseDeviceUseCase(d, e) {
        override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
    }

    private class AuthStatus(d: CoroutineDispatcher, e: ErrorHandler) : GetUnlockMethodBase(d, e) {
        override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
    }

    private class RequestQueue(d: CoroutineDispatcher, e: ErrorHandler) : SuspendUseCase(d, e) {
        override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
    }

    private class Migrate(d: CoroutineDispatcher, e: ErrorHandler) : CoroutineCreditCardUseCase(d, e) {
        override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
    }

    private val services = module {
        single<Navigator> { object : Navigator {} }
        single<GetUnlockMethodBase> { AuthStatus(dispatcher, errorHandler) }
        single<BaseUseCase> { PushEnabled(dispatcher, errorHandler) }
        single<BaseDeviceUseCase> { RegisterToken(dispatcher, errorHandler) }
        single {
            ActivityHistoryUseCase(dispatcher, errorHandler, object : ActivityHistoryRepository {
                override suspend fun sendActivity() {}
            })
        }
        single<SuspendUseCase> { RequestQueue(dispatcher, errorHandler) }
        single<CoroutineCreditCardUseCase> { Migrate(dispatcher, errorHandler) }
        single<Analytics> {
            object : Analytics {
                override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) {}
                override suspend fun logScreenView(destination: KClass<*>) {}
            }
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // MainActivity reads pending dynamic links on start. The test manifest has no merged
        // Firebase component list, so the Dynamic Links registrar is listed here by hand.
        val discovery = ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                putString(
                    "com.google.firebase.components:com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar",
                    "com.google.firebase.components.ComponentRegistrar"
                )
            }
        }
        shadowOf(app.packageManager).addOrUpdateService(discovery)
        assertNotNull(app.packageManager.getServiceInfo(ComponentName(app, ComponentDiscoveryService::class.java), 0))
        FirebaseApp.initializeApp(
            app,
            FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1")
                .setApiKey("test-api-key")
                .setProjectId("test-project")
                .build()
        )
        startKoin { modules(SharedHolder.sharedFlow, services) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun onCreateHandsTheNavControllerToRequestHelper() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(findMainNavController(activity), RequestHelper.navController)
    }
}
