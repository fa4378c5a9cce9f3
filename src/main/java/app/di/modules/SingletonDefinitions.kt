/*
 * Builds app-wide Koin singletons from the injected Context: Firebase Analytics, an analytics
 * tracker, a biometric manager and a preferences object. Each lambda runs inside Koin's scope, so
 * its get() calls resolve other registered definitions.
 */
package app.di.modules

import android.content.Context
import androidx.biometric.BiometricManager
import analytics2.AnalyticsTracker
import app.auth.FetchAuthStatusBase
import app.common2.AppPreferences
import dispatch2.Qualifiers
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Definition

internal object SingletonDefinitions {

    val FIREBASE_ANALYTICS: Definition<FirebaseAnalytics> = {
        FirebaseAnalytics.getInstance(
            get<Context>()
        )
    }

    /**
     * The dispatcher is looked up under Qualifiers.coroutine, so an unqualified dispatcher binding
     * does not satisfy it, and the Firebase instance comes from the definition above.
     */
    val ANALYTICS_REPOSITORY: Definition<AnalyticsTracker> = {
        val firebaseTracker: FirebaseAnalytics = get()
        val authRepository: FetchAuthStatusBase = get()
        val coroutineDependency: CoroutineDispatcher = get(Qualifiers.coroutine)
        AnalyticsTracker(
            firebaseTracker,
            authRepository,
            coroutineDependency
        )
    }

    val BIOMETRIC_AUTH: Definition<BiometricManager> = {
        val context = get<Context>()
        BiometricManager.from(context)
    }

    val CONTEXT_PROVIDER: Definition<AppPreferences> = {
        AppPreferences(get<Context>())
    }
}
