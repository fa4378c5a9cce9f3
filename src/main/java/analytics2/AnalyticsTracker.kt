/*
 * Logs analytics events and screen views to Firebase Analytics, each on the injected coroutine
 * dispatcher. Both methods first read one user id from the first emission of the auth status flow
 * and turn any failure into null. They then build a Bundle, set the user id on the
 * FirebaseAnalytics instance and log the event. Setting the id before logging ties the event to
 * that id, and setUserId runs on every call, with null as well.
 */
package analytics2

import android.os.Bundle
import android.os.Parcelable
import app.analytics.TrackingEventNames
import app.analytics.TrackingEvent
import app.common2.Analytics
import app.core.EmptyParams
import app.error2.unwrap
import app.auth.FetchAuthStatusBase
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class AnalyticsTracker(
    @JvmField val firebaseAnalytics: FirebaseAnalytics,
    private val getUserIdUseCase: FetchAuthStatusBase,
    private val coroutineDispatcher: CoroutineDispatcher
) : Analytics {

    /**
     * Only String, Iterable and null parameter values reach the bundle, and values of any other
     * type, such as numbers, are not added. Iterables keep just their Parcelable elements, so a
     * list holding two Parcelables and one String is stored as a two-element Parcelable array.
     */
    override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) {
        withContext(coroutineDispatcher) {
            // A failed user id lookup still logs the event, without a user id
            val userId = kotlin.runCatching {
                getUserIdUseCase(EmptyParams).first().unwrap<String>()
            }.getOrNull()

            val bundle = Bundle()
            params?.forEach {
                val value = it.value
                when (value) {
                    is String -> bundle.putString(it.key, value)
                    is Iterable<*> -> bundle.putParcelableArray(it.key, value.mapNotNull { v -> v as? Parcelable }.toTypedArray())
                    null -> bundle.putParcelable(it.key, null)
                }
            }
            val eventName = TrackingEventNames.eventName(trackingEvent.name)
            firebaseAnalytics.run {
                setUserId(userId)
                logEvent(eventName, bundle)
            }
        }
    }

    /**
     * Takes the qualified class name, for example a.b.HomeFragment, as the screen class and its
     * last dot-separated part, HomeFragment, as the screen name. When qualifiedName is null, both
     * values are null.
     */
    override suspend fun logScreenView(destination: KClass<*>) {
        withContext(coroutineDispatcher) {
            val userId = kotlin.runCatching {
                getUserIdUseCase(EmptyParams).first().unwrap<String>()
            }.getOrNull()

            val fullClassName = destination.qualifiedName
            val className = fullClassName?.split(".")?.last()
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, className)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, fullClassName)
            }
            firebaseAnalytics.run {
                setUserId(userId)
                logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            }
        }
    }
}
