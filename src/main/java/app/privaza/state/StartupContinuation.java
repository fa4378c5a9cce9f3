/*
 * Coroutine body that sends the app to its default navigation action. It checks the view model's
 * navigator and the defaults holder, builds the default action, and navigates with the shared
 * NavController when one is set. It never suspends.
 */
package app.privaza.state;

import androidx.navigation.NavController;

import app.common2.CoreFunctions;

import app.holders2.DefaultsHolder;
import app.holders2.NavActions;

import app.listener.NoOpListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import v1.EventPayload;

import request.EventBusPoster;
import request.RequestHelper;

public final class StartupContinuation extends SuspendLambda implements Function2 {
    public final TellaDorViewModel manager;

    public StartupContinuation(TellaDorViewModel tellaDorViewModel,
                               Continuation continuation) {
        super(2, continuation);
        this.manager = tellaDorViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; each new instance carries only the same view model.
        return new StartupContinuation(manager, continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((StartupContinuation) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreFunctions.throwOnFailure(obj);
        ((NoOpListener) manager.navigator).getClass();
        DefaultsHolder defaultsHolder = DefaultsHolder.INSTANCE;
        // This getClass call throws NullPointerException if the holder is null; the navigator line
        // above does the same for a null navigator and throws ClassCastException unless it is a
        // NoOpListener.
        defaultsHolder.getClass();
        EventPayload defaultAction = NavActions.defaultAction();
        NavController controller = RequestHelper.navController;
        // With no NavController set, the action is built but no navigation happens.
        if (controller != null) {
            EventBusPoster.navigate(controller, defaultAction);
        }
        return Unit.INSTANCE;
    }
}
