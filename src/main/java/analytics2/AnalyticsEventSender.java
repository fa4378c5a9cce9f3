/*
 * Logs one Firebase Analytics event for a tracked screen, as a coroutine body with no suspension
 * points. The runner calls invoke with a scope and a continuation. invoke builds a fresh copy
 * through create and runs invokeSuspend on it once. That run sets the user ID and then logs the
 * event named after the screen.
 */
package analytics2;

import app.analytics.TrackingEventNames;
import app.analytics.TrackingEvent;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsEventSender extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String userId;

    public final TrackingEvent screen;

    public final AnalyticsTracker analytics;

    /**
     * The arity of 2 passed to super matches the (scope, continuation) pair that invoke receives.
     */
    public AnalyticsEventSender(AnalyticsTracker analyticsTracker,
                                TrackingEvent trackingEvent,
                                String str,
                                Continuation continuation) {
        super(2, continuation);
        this.analytics = analyticsTracker;
        this.screen = trackingEvent;
        this.userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalyticsEventSender(this.analytics, this.screen, this.userId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a CoroutineScope; create
        // does not keep the scope itself.
        AnalyticsEventSender analyticsEventSender = (AnalyticsEventSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        analyticsEventSender.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke passes Unit, which never fails
        // here.
        ResultKt.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        String eventName = TrackingEventNames.eventName(this.screen.getName());
        FirebaseAnalytics firebaseAnalytics = this.analytics.firebaseAnalytics;
        // The user ID is set before logEvent so this event is recorded under it, and Firebase
        // keeps the ID for later events too.
        firebaseAnalytics.setUserId(this.userId);
        // The bundle is empty, so the event carries its name and no parameters.
        firebaseAnalytics.logEvent(eventName, bundle);
        return Unit.INSTANCE;
    }
}
