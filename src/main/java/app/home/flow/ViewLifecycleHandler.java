/*
 * Suspending lambda that handles each UiEvent by launching a notification dialog coroutine in a
 * scope taken from the fragment. The handler finishes at once, and the block that
 * notificationDialogBlock builds from the fragment, the layout binding and the event runs in the
 * new coroutine.
 */
package app.home.flow;

import app.databinding3.HomeLayoutBinding;
import jp.branovo.cr.top.top.home.ui.HomeFragment;

public final class ViewLifecycleHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final HomeFragment fragment;
    public final HomeLayoutBinding state;

    public ViewLifecycleHandler(kotlin.coroutines.Continuation continuation, HomeFragment fragment, HomeLayoutBinding state) {
        super(2, continuation);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ViewLifecycleHandler handler = new ViewLifecycleHandler(continuation, fragment, state);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a UiEvent fails this cast before the body runs.
        ViewLifecycleHandler handler = (ViewLifecycleHandler) create((app.notification.UiEvent) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        app.notification.UiEvent event = (app.notification.UiEvent) this.value;
        HomeFragment homeFragment = this.fragment;
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT start
        // schedules the block at once; the Job that launch returns is dropped, so this handler
        // never waits for the dialog.
        kotlinx.coroutines.BuildersKt.launch(Messages.ToStringHelper.getViewLifecycleScope(homeFragment, "viewLifecycleOwner"), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, NotificationDialogCoroutineKt.notificationDialogBlock(homeFragment, state, event));
        return kotlin.Unit.INSTANCE;
    }
}
