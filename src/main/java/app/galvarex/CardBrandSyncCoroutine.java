/*
 * Coroutine body that sends the default navigation request from NfcErrorDialog through the
 * navigation controller held statically in RequestHelper. The view model is its only state, and
 * create copies it into each new instance. invoke builds a copy bound to the given continuation
 * and runs its body at once, so it never suspends and returns the unit value.
 */
package app.galvarex;

import request.RequestHelper;
import androidx.navigation.NavController;

import app.common2.CommonFunctions;
import coroutines2.Continuation2;
import app.coroutine.SuspendBlock;
import app.holders2.NfcErrorDialog;
import app.intrinsics.SuspendState;
import app.nav.NavRequest;
import request.EventBusPoster;
import app.api.model.UnitValue;

import functions.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

public final class CardBrandSyncCoroutine extends SuspendBlock implements TwoArgFunction {

    public final GalvaRexViewModel viewModel;

    public CardBrandSyncCoroutine(GalvaRexViewModel navHostController, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = navHostController;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        GalvaRexViewModel GalvaRexViewModel = this.viewModel;
        return new CardBrandSyncCoroutine(GalvaRexViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but not kept; create ignores it and copies only the view model.
        CardBrandSyncCoroutine bottomSheetPaymentChange = (CardBrandSyncCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitValue status = UnitValue.INSTANCE;
        bottomSheetPaymentChange.invokeSuspend(status);
        return status;
    }

    @Override
    public final  Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        CommonFunctions.checkResult(obj);
        // A new request is built on every run.
        NavRequest request = NfcErrorDialog.defaultEvent();
        NavController navigator = RequestHelper.navController;
        // When the shared controller is null, the request is dropped and the body still returns
        // normally.
        if (navigator != null) {
            EventBusPoster.navigate(navigator, request);
        }
        return UnitValue.INSTANCE;
    }
}
