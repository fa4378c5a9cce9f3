/*
 * Suspension state for HomeViewModel.refreshCardEntity, holding a view model in L$0 and the resume
 * point in label. invokeSuspend records the resumed value, sets the sign bit of label and calls
 * refreshCardEntity again with this object.
 */
package app.vallerel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public ReadContinuation(HomeViewModel homeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = homeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshCardEntity(this);
    }
}
