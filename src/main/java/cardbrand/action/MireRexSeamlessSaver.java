/*
 * Coroutine body that copies a view model, a card id, a destination and a flag into each new
 * instance through create. On running, it builds a TellaDorInfo from the view model's credit card,
 * the destination and the card id, wraps it in an event under a fixed tag together with the flag,
 * and hands the event to the shared navigation controller when one is set. invoke builds a copy
 * bound to the continuation and runs its body at once, so it never suspends and returns the unit
 * value.
 */
package cardbrand.action;

import request.RequestHelper;
import androidx.navigation.NavController;

import app.common2.CommonFunctions;
import app.common2.MonthlyDetailDestination;
import coroutines2.Continuation2;
import app.coroutine.SuspendBlock;
import app.holders2.EventPayload;
import app.holders2.NfcErrorDialog;
import app.intrinsics.SuspendState;
import request.EventBusPoster;
import app.api.model.UnitValue;

import functions.TwoArgFunction;

import jp.branovo.cr.core.parcelable.CID;
import jp.branovo.cr.core.parcelable.CreditCard;
import jp.branovo.cr.core.parcelable.TellaDorInfo;

import kotlinx.coroutines.CoroutineScope;

// シームレスログイン情報を作成し、デジタルギフト履歴用の遷移イベントを発行する処理
public final class MireRexSeamlessSaver extends SuspendBlock implements TwoArgFunction {

    public final CardBrandViewModel owner;
    /**
     * Passed unchanged as the last argument of privaZaEvent; this class does not branch on it.
     */
    public final boolean isVisible;
    public final CID cardId;
    /**
     * Goes into the second slot of TellaDorInfo.
     */
    public final MonthlyDetailDestination seamlessRequest;

    /**
     * The parameter order differs from the field order, with the continuation first and the flag
     * last; create relies on this order.
     */
    public MireRexSeamlessSaver(Continuation2 continuation, CardBrandViewModel navHostController, CID cid, MonthlyDetailDestination monthlyDetailDestination, boolean isVisible) {
        super(2, continuation);
        this.owner = navHostController;
        this.isVisible = isVisible;
        this.cardId = cid;
        this.seamlessRequest = monthlyDetailDestination;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        CardBrandViewModel cardBrandViewModel = this.owner;
        CID cardId = this.cardId;
        MonthlyDetailDestination monthlyDetailDestination = this.seamlessRequest;
        // Every field is carried over, so a copy differs from this instance only in its
        // continuation.
        return new MireRexSeamlessSaver(completion, cardBrandViewModel, cardId, monthlyDetailDestination, this.isVisible);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        MireRexSeamlessSaver saver = (MireRexSeamlessSaver)this.create((CoroutineScope)scope, (Continuation2)continuation);
        UnitValue unit = UnitValue.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final  Object invokeSuspend( Object result) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        CommonFunctions.checkResult(result);

        changePayments(owner, cardId, seamlessRequest, isVisible);
        return UnitValue.INSTANCE;
    }
    // シームレスログイン情報付きの遷移イベントを発行する
    private void changePayments(CardBrandViewModel viewModel, CID cardId, MonthlyDetailDestination seamlessRequest, boolean isVisible) {
        // The card is read when the body runs, not when the instance is built, so a card changed
        // on the view model in between is the one sent.
        CreditCard creditCard = viewModel.creditCard;
        TellaDorInfo loginInfo = new TellaDorInfo(creditCard, seamlessRequest, cardId, null, null, 24, null);
        // The tag is a fixed literal, so any code that picks events out by tag must use exactly
        // the same text.
        EventPayload event = NfcErrorDialog.privaZaEvent("TAG_DIGITAL_GIFT_HISTORY_SEAMLESS_INFO", loginInfo, isVisible);
        NavController navigator = RequestHelper.navController;
        // With no controller set, the event is discarded and the method returns normally.
        if (navigator != null) {
            EventBusPoster.navigate(navigator, event);
        }
    }
}
