/*
 * Suspension state for HomeViewModel.filterAvailableCards. The L$ fields keep a view model, a
 * string, a collection, an iterator and one more object between suspensions. invokeSuspend stores
 * the resumed value, sets the sign bit of label and calls filterAvailableCards again with null and
 * this object.
 */
package app.vallerel;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public String L$1;
    public Collection L$2;
    public Iterator L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public CollectContinuation(HomeViewModel homeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = homeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterAvailableCards(null, this);
    }
}
