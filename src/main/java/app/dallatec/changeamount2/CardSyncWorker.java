/*
 * Coroutine body that builds navigation arguments from the view model's credit card, the card
 * brand labels and the CID, then navigates to a seamless-info screen under a fixed tag. create
 * copies the four captured values into a new instance, invoke runs that copy, and invokeSuspend
 * does all the work without suspending, so each run finishes in one call. When no controller is
 * available, navigation is skipped without any error.
 */
package app.dallatec.changeamount2;

import request.EventBusPoster;
import request.RequestHelper;
import androidx.navigation.NavController;

import app.common2.CardBrandLabels;
import kotlin.ResultKt;
import app.holders2.PrivaZaAction;
import app.holders2.NavActions;
import kotlin.coroutines.Continuation;
import coroutinesimpl.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jp.branovo.cr.core.parcelable.CID;
import jp.branovo.cr.core.parcelable.TellaDorInfo;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CardSyncWorker
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ChangeAmountViewModel viewModel;
    public final CardBrandLabels dallaTecTransactions;
    public final CID cid;
    public final boolean isSecurityCodeLogin;

    public CardSyncWorker(Continuation continuation, ChangeAmountViewModel changeAmountViewModel, CID cID, CardBrandLabels cardBrandLabels, boolean bl) {
        super(2, continuation);
        this.viewModel = changeAmountViewModel;
        this.dallaTecTransactions = cardBrandLabels;
        this.cid = cID;
        this.isSecurityCodeLogin = bl;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each start gets its own instance carrying the same captured values, and the scope
        // argument is not kept.
        return new CardSyncWorker(continuation, this.viewModel, this.cid, this.dallaTecTransactions, this.isSecurityCodeLogin);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a CoroutineScope. The value from invokeSuspend is dropped and
        // Unit is returned, since the body always ends with Unit.
        CardSyncWorker cardSyncWorker = (CardSyncWorker)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        cardSyncWorker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any navigation work starts.
        ResultKt.throwOnFailure(object);
        ChangeAmountViewModel changeAmountViewModel = this.viewModel;
        // creditCard is read when the coroutine runs, not when it is constructed, so it reflects
        // the view model's state at that moment.
        TellaDorInfo tellaDorInfo = new TellaDorInfo(changeAmountViewModel.creditCard, this.dallaTecTransactions, this.cid, null, null, 24, null);
        PrivaZaAction action = NavActions.actionToPrivaZa("TAG_RAKU_PAY_CHANGE_AMOUNT_SEAMLESS_INFO", tellaDorInfo, this.isSecurityCodeLogin);
        // navigation only happens while a controller is attached
        NavController navController = RequestHelper.navController;
        if (navController != null) {
            EventBusPoster.navigate(navController, action);
        }
        return Unit.INSTANCE;
    }
}
