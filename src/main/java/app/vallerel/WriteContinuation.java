/*
 * Suspension state for HomeViewModel.loadCardInfo, keeping a view model and a string between
 * suspensions. invokeSuspend stores the resumed value, sets the sign bit of label while keeping
 * its lower bits, and calls loadCardInfo again with null and this object.
 */
package app.vallerel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public String L$1;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public WriteContinuation(HomeViewModel homeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = homeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCardInfo(null, this);
    }
}
