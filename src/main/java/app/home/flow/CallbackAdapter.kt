/*
 * Packs several unrelated listener interfaces into one class, and each method casts the captured
 * target to the type its caller expects before forwarding to it. Only then(Task) and execute()
 * read kind: then(Task) chooses among 10, 11 and a fallback, and execute() among 4, 5, 6 and a
 * fallback. The other methods ignore kind. Each target must therefore be paired with the kind and
 * the interface it will be called through, because a mismatch shows up only as a
 * ClassCastException when the callback fires.
 */
package app.home.flow

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.lifecycle.lifecycleScope
import app.analytics.PushPermissionAllowEvent
import app.analytics.PushPermissionDenyEvent
import app.analytics.TrackingEvent
import app.databinding3.HomeLayoutBinding
import app.pushnotification.PushPermissionEventLogging
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.util.concurrent.CountDownLatch
import jp.branovo.cr.login.pushnotification.ui.PushNotificationFragment
import kotlinx.coroutines.launch

/**
 * One callback object for several listener types. [target] is the captured receiver;
 * [kind] picks the branch where a method serves more than one caller.
 */
class CallbackAdapter(private val target: Any?, private val kind: Int) :
    OnApplyWindowInsetsListener, ActivityResultCallback<Boolean>, OnSuccessListener<Any?>,
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse> {

    /**
     * Kind 10 forwards the target as a SessionReportingCoordinator, kind 11 as a CountDownLatch,
     * and any other kind as a Task. Each is passed the completed task, and the call's result
     * becomes the continuation's value.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        10 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        11 -> Utils.b(target as CountDownLatch, task)
        else -> FirebaseRemoteConfig.d(target as Task<Void>, task)
    }

    /**
     * Ignores kind: the target is always taken as a FetchResponse and passed, together with the
     * fetched container, to ConfigFetchHandler.c.
     */
    override fun then(result: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse> =
        ConfigFetchHandler.c(target as ConfigFetchHandler.FetchResponse, result)

    /**
     * The allow or deny event is launched in the fragment's view-lifecycle scope, so it is
     * cancelled with the view, and the view model is then told the prompt was answered. True logs
     * an allow event and false a deny event.
     */
    override fun onActivityResult(result: Boolean) {
        val fragment = target as PushNotificationFragment
        val event: TrackingEvent = if (result) PushPermissionAllowEvent() else PushPermissionDenyEvent()
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = PushPermissionEventLogging(fragment, event))
        fragment.viewModel.onPushPermissionAnswered()
    }

    /**
     * Kind 4 cleans up the EventStore, kind 5 loads client metrics, kind 6 hands the Uploader to
     * Uploader.c, and any other kind passes the target to WorkInitializer.a. The value is returned
     * as the critical section's result.
     */
    override fun execute(): Any? = when (kind) {
        4 -> (target as EventStore).cleanUp()
        5 -> (target as ClientHealthMetricsStore).loadClientMetrics()
        6 -> Uploader.c(target as Uploader)
        else -> WorkInitializer.a(target as WorkInitializer)
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the top of the insets for type mask 519 is used; the left, right and bottom padding
        // of both views stay as they were.
        val systemBars = insets.getInsets(519)
        val binding = target as HomeLayoutBinding
        // Push the toolbar and the card pager below the top inset.
        val viewToolbar = binding.viewToolbar
        viewToolbar.setPadding(
            viewToolbar.paddingLeft,
            systemBars.top,
            viewToolbar.paddingRight,
            viewToolbar.paddingBottom
        )
        val viewPagerCard = binding.viewPagerCard
        viewPagerCard.setPadding(
            viewPagerCard.paddingLeft,
            systemBars.top,
            viewPagerCard.paddingRight,
            viewPagerCard.paddingBottom
        )
        // Returning CONSUMED stops the insets from reaching child views, so they take effect only
        // through the padding set above.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * The target must be a one-argument function, and its return value is dropped.
     */
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    /**
     * The target is cast to BottomSheetDragHandleView, and the result of
     * BottomSheetDragHandleView.c is returned as the command's handled flag.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view, arguments)
}
