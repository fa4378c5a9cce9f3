/*
 * Two-argument suspend lambda that, invoked with a CoroutineScope and a continuation, creates a
 * copy bound to that scope and launches one ButtonListener for the owner in it, returning the
 * launched Job.
 */
package ripple;

import kotlin.ResultKt;
import coroutineimpl.SuspendLambda;
import coroutines2.Continuation2;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.api.model.UnitValue;

/** Launches the button job of the owner in the given scope. */
public final class RippleLaunchJob extends SuspendLambda implements TwoArgFunction {
    public final CardId owner;
    /**
     * Set only in create; invoke relies on that copy, since the constructor leaves it null.
     */
    public Object scope;

    public RippleLaunchJob(CardId owner, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        RippleLaunchJob job = new RippleLaunchJob(this.owner, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RippleLaunchJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result, so nothing is launched when resumed with an exception.
        ResultKt.throwOnFailure(obj);
        return kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ButtonListener(this.owner, null));
    }
}
