package app.di.modules

import app.common2.Analytics
import app.common.ReviewSettings
import org.koin.core.module.Module
import org.koin.dsl.bind

object AnalyticsModule {

    fun analyticsDefinitions(module: Module): Unit = with(module) {

        // Registered as singletons, so every consumer shares one FirebaseAnalytics and one tracker
        // instance.
        single(definition = SingletonDefinitions.FIREBASE_ANALYTICS)

        // The tracker is also exposed as Analytics, so injecting either type
        // yields the same object.
        single(definition = SingletonDefinitions.ANALYTICS_REPOSITORY).bind<Analytics>()
    }

    fun biometricDefinitions(module: Module): Unit = with(module) {

        single(definition = SingletonDefinitions.BIOMETRIC_AUTH)
    }

    fun contextDefinitions(module: Module): Unit = with(module) {

        // AppPreferences also answers requests for ReviewSettings through this binding.
        single(definition = SingletonDefinitions.CONTEXT_PROVIDER).bind<ReviewSettings>()
    }
}
