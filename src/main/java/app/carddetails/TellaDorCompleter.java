/*
 * Navigates from the details screen along the default action from NavActions, as a coroutine body
 * that never suspends. invoke copies the lambda through create and runs invokeSuspend once.
 * Navigation goes through the static controller in RequestHelper, so nothing happens while that
 * controller is unset.
 */
package app.carddetails;

import androidx.navigation.NavController;

import kotlin.ResultKt;
import app.holders2.DefaultsHolder;
import app.holders2.NavActions;
import navigation.AppNavigator;
import request.EventBusPoster;
import request.RequestHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavDirections;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class TellaDorCompleter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailsViewModel owner;

    public TellaDorCompleter(DetailsViewModel detailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = detailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TellaDorCompleter(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and create keeps just the view model.
        TellaDorCompleter tellaDorCompleter = (TellaDorCompleter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        tellaDorCompleter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((AppNavigator) this.owner.getNavigator()).getClass();
        // This line and the navigator line above only dereference their values. A null value, or a
        // navigator that is not an AppNavigator, throws before any navigation.
        DefaultsHolder.defaults.getClass();
        NavDirections defaultAction = NavActions.INSTANCE.defaultAction();
        NavController navController2 = RequestHelper.navController;
        // With no controller set, the action is dropped and the coroutine still returns Unit.
        if (navController2 != null) {
            EventBusPoster.navigate(navController2, defaultAction);
        }
        return Unit.INSTANCE;
    }
}
