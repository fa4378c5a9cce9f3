/*
 * Suspension state for the static HomeViewModel.selectUsableCards, keeping a view model, a string,
 * an iterator and one more object in the L$ fields. invokeSuspend saves the resumed value, sets
 * the sign bit of label and calls selectUsableCards again with the owner, null and this object.
 */
package app.vallerel;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public String L$1;
    public Iterator L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public SearchContinuation(HomeViewModel homeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = homeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.selectUsableCards(this.this$0, null, this);
    }
}
