package v8;

import androidx.lifecycle.v0_2;

import continuations.SuspendLambda;

import app.api.model.UnitValue;

import coroutines.Continuation;

import functions.TwoArgFunction;

import intrinsics.CoroutineSingletons;

import io.ktor.utils.io.O_2;

import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment;

import kotlinx.coroutines.CoroutineScope;

import app.common2.ResultKt;

import brironix.confirm.viewmodel.BriroNixConfirmViewModel;
import brironix.confirm.viewmodel.LogoutCoroutine;

public final class ObtaRoInitLambda extends SuspendLambda implements TwoArgFunction {

    public final ObtaRoFragment fragment;

    public ObtaRoInitLambda(ObtaRoFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the fragment carries over to the new instance.
        return new ObtaRoInitLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit, even if the body would suspend.
        ObtaRoInitLambda obtaRoInitLambda = (ObtaRoInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitVar = UnitValue.INSTANCE;
        obtaRoInitLambda.invokeSuspend(unitVar);
        return unitVar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int flag = ObtaRoFragment.flag;
        BriroNixConfirmViewModel viewModel = this.fragment.getViewModel();
        // Throws NullPointerException here, before any launch, if getViewModel returned null.
        viewModel.getClass();
        // Launches the logout coroutine in the view model's scope.
        O_2.F(v0_2.j(viewModel), null, 0, new LogoutCoroutine(viewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
