/*
 * Suspending lambda that fills the point card section of the home layout for each emitted
 * CardModel. It picks one of three setupPointCard calls from the card's point state: LoadingPoint,
 * StablePoint or NoPointState. A null card, or any other point state, leaves the layout untouched.
 * create copies the captured binding and fragment into a fresh instance that holds the emitted
 * card.
 */
package app.home.flow;

import app.benefit.CardModel;
import app.benefit.CardPointData;
import app.benefit.LoadingPoint;
import app.benefit.NoPointState;
import app.benefit.PointState;
import app.benefit.StablePoint;
import app.databinding3.HomeLayoutBinding;
import jp.branovo.cr.top.top.home.ui.HomeFragment;

public final class SelectionFlowHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final HomeLayoutBinding state;
    public final HomeFragment fragment;

    public SelectionFlowHandler(kotlin.coroutines.Continuation continuation, HomeFragment fragment, HomeLayoutBinding state) {
        super(2, continuation);
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        HomeLayoutBinding binding = state;
        SelectionFlowHandler handler = new SelectionFlowHandler(continuation, fragment, binding);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to CardModel here, so any other type fails before the body runs; a
        // null value passes the cast.
        SelectionFlowHandler handler = (SelectionFlowHandler) create((CardModel) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CardModel card = (CardModel) this.value;
        // A null card skips all rendering and still returns Unit.
        if (card != null) {
            PointState point = card.getPoint();
            boolean isLoadingPoint = point instanceof LoadingPoint;
            HomeLayoutBinding binding = state;
            HomeFragment homeFragment = this.fragment;
            if (isLoadingPoint) {
                CardPointData cardPointData = ((LoadingPoint) point).getCardPointData();
                boolean hasMaintenance = card.getMaintenanceInfo() != null;
                String changeDeadlineMessage = card.getChangeDeadlineMessage();
                // Loading branch: passes the point data with the fourth argument true, the card's
                // deadline message, and a last argument that is true only when the card has
                // maintenance info.
                homeFragment.setupPointCard(binding, cardPointData, card.getColor(), true, card.isVisiblePoint(), false, changeDeadlineMessage, false, hasMaintenance);
            } else if (point instanceof StablePoint) {
                // Stable branch: the fourth argument is false, the eighth is true and the last is
                // always false, with the deadline message passed.
                homeFragment.setupPointCard(binding, ((StablePoint) point).getCardPointData(), card.getColor(), false, card.isVisiblePoint(), false, card.getChangeDeadlineMessage(), true, false);
            } else if (point instanceof NoPointState) {
                // No-point branch: no point data and no message, with the sixth argument true,
                // unlike in the other two branches.
                homeFragment.setupPointCard(binding, null, card.getColor(), false, card.isVisiblePoint(), true, null, false, false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
