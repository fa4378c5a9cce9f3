/*
 * Runs as a two-argument suspend lambda: invoke casts its arguments, builds a fresh job through
 * create and runs it at once. invokeSuspend launches BaseScreenFragment, RippleStateJob and
 * CardInvoiceData in the stored scope, each bound to the same owner with an empty context and
 * default start, and returns without suspending.
 */
package ripple;

import kotlin.ResultKt;
import coroutineimpl.SuspendLambda;
import coroutines2.Continuation2;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.api.model.UnitValue;

/** Launches the three ripple jobs of the owner in the given scope. */
public final class RippleCollectJob extends SuspendLambda implements TwoArgFunction {
    public final CardId owner;
    /**
     * Written only by create, so invokeSuspend needs the instance create returns; one built by the
     * constructor alone would cast a null scope.
     */
    public Object scope;

    public RippleCollectJob(CardId owner, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        RippleCollectJob job = new RippleCollectJob(this.owner, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RippleCollectJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown here, before any job is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CardId owner = this.owner;
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BaseScreenFragment(owner, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RippleStateJob(owner, null));
        // Only the third launch's Job is returned; the first two are started but not handed back.
        return kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardInvoiceData(owner, null));
    }
}
