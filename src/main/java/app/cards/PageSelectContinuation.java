/*
 * A suspend lambda that takes a page index and asks the details fragment's view model to select
 * that pager item, passing false as the second argument. invoke builds a fresh instance through
 * create carrying the page, runs that instance's body once and returns Unit, since the body never
 * suspends.
 */
package app.cards;

import jp.branovo.cr.top.details.ui.DetailsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageSelectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from its Number argument; an instance made by the constructor alone keeps
     * 0.
     */
    public int page;
    public final /* synthetic */ DetailsFragment fragment;

    public PageSelectContinuation(DetailsFragment detailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = detailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PageSelectContinuation pageSelectContinuation = new PageSelectContinuation(this.fragment, continuation);
        pageSelectContinuation.page = ((Number) obj).intValue();
        return pageSelectContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        PageSelectContinuation pageSelectContinuation = (PageSelectContinuation) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        pageSelectContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resume value is a failed Result, so an error reaches
        // the caller before any page is selected.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.page;
        int i2 = DetailsFragment.INITIAL_PAGE;
        this.fragment.getViewModel().selectPagerItem(i, false);
        return Unit.INSTANCE;
    }
}
