/*
 * Suspend block that passes the fragment's launcher value to Q_2.a and then pops the navigation
 * back stack if a controller is set. invoke runs a fresh copy made by create at once, and the body
 * never suspends.
 */
package app.lineup.flow;

import androidx.navigation.NavController;

import androidx.fragment.app.Q_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jp.branovo.cr.cardsetting.ui.CardSettingFragment;

import kotlinx.coroutines.L_2;


import navigation.NavigationManager;

import kotlin.Unit;

import request.RequestHelper;

public final class ValueSaver extends coroutinejvm.SuspendLambda implements functions.Function2 {

    public final CardSettingFragment fragment;
    public final app.creditcard2.CreditCardViewModel viewModel;

    public ValueSaver(CardSettingFragment creditCardFragment, app.creditcard2.CreditCardViewModel creditCardViewModel, coroutines2.Continuation continuation) {
        super(2, continuation);
        fragment = creditCardFragment;
        viewModel = creditCardViewModel;
    }

    @Override
    public final coroutines2.Continuation create(Object obj, coroutines2.Continuation continuation) {
        return new ValueSaver(fragment, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValueSaver finishListener = (ValueSaver) create((UnitValue) obj, (coroutines2.Continuation) obj2);
        UnitValue unit = Unit.INSTANCE;
        finishListener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is handed on first; popping runs only afterwards.
        Object value = fragment.launcher.getValue();
        Q_2.a(L_2.o(), fragment, (String) value);
        NavigationManager navigationManager = (NavigationManager) viewModel.navigator;
        // getClass is called only to throw NullPointerException when navigator is null; the cast
        // on its own lets null through.
        navigationManager.getClass();
        // The controller comes from a static field on RequestHelper, not from the navigator
        // instance.
        NavController navController = RequestHelper.navController;
        // With no controller set, nothing is popped and the block still completes normally.
        if (navController == null) {
            return Unit.INSTANCE;
        }

        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
