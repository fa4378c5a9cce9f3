/*
 * Runs as a coroutine body with no suspension points. invoke copies the captured card, labels,
 * CID, view model and flag into a new instance through create, and invokeSuspend then performs a
 * single navigation. The destination comes from NavActions.privaZaAction with a fixed tag string.
 * Navigation goes through the static NavController held in RequestHelper, so nothing is shown
 * while that controller is null.
 */
package app.carddetails;

import androidx.navigation.NavController;

import app.cards.DetailsEventSink;
import app.common2.CardBrandLabels;
import kotlin.ResultKt;
import app.holders2.DefaultsHolder;
import app.holders2.PrivaZaAction;
import app.holders2.NavActions;
import navigation.AppNavigator;
import request.EventBusPoster;
import request.RequestHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import jp.branovo.cr.core.parcelable.CID;
import jp.branovo.cr.core.parcelable.CreditCard;
import jp.branovo.cr.core.parcelable.TellaDorInfo;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds TellaDorInfo from the card, labels and CID, then navigates to the seamless input
 * screen. The flag is passed through.
 */
public final class TellaDorInfoSender extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CID cid;

    public final CreditCard card;

    public final CardBrandLabels loginOptions;

    public final DetailsViewModel owner;

    /**
     * Copied unchanged from the constructor's autoFillEnabled argument and handed to privaZaAction
     * as its third argument.
     */
    public final boolean enabled;

    public TellaDorInfoSender(Continuation continuation,
                                   CID cid,
                                   CreditCard creditCard,
                                   CardBrandLabels cardBrandLabels,
                                   DetailsViewModel detailsViewModel,
                                   boolean autoFillEnabled) {
        super(2, continuation);
        this.owner = detailsViewModel;
        this.card = creditCard;
        this.loginOptions = cardBrandLabels;
        this.cid = cid;
        this.enabled = autoFillEnabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds the lambda in the constructor's order, continuation first, carrying every
        // captured value so each run sees the same card, CID and flag.
        return new TellaDorInfoSender(continuation, this.cid, this.card, this.loginOptions, this.owner, this.enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TellaDorInfoSender tellaDorInfoSender = (TellaDorInfoSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        tellaDorInfoSender.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The sink is read from the view model on each run. It must be an AppNavigator, or the
        // cast below throws ClassCastException before any navigation.
        DetailsEventSink detailsEventSink = this.owner.getNavigator();
        // The two nulls fill the defaulted parameters.
        TellaDorInfo tellaDorInfo = new TellaDorInfo(this.card, this.loginOptions, this.cid, null, null);
        ((AppNavigator) detailsEventSink).getClass();
        // Only dereferences the defaults holder, so a null value there throws before the action is
        // built.
        DefaultsHolder.defaults.getClass();
        // The literal tag, the built info and the flag are passed as they are to produce the
        // action.
        PrivaZaAction privaZaAction = NavActions.INSTANCE.privaZaAction("TAG_DETAILS_SEAMLESS_INFO", tellaDorInfo, this.enabled);
        NavController navController2 = RequestHelper.navController;
        // If no controller is set, the built action is discarded and the run still returns Unit.
        if (navController2 != null) {
            EventBusPoster.navigate(navController2, privaZaAction);
        }
        return Unit.INSTANCE;
    }
}
