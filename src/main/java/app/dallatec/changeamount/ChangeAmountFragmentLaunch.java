/*
 * Coroutine body that gets the fragment's view model and calls onUnauthorized on it, then finishes
 * with Unit. The coroutine runtime calls invoke with a scope and a continuation. invoke builds a
 * fresh instance through create, bound to the same fragment, and runs invokeSuspend on it at once.
 */
package app.dallatec.changeamount;

import app.dallatec.changeamount2.ChangeAmountViewModel;



import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment;

import kotlinx.coroutines.CoroutineScope;

public final class ChangeAmountFragmentLaunch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final DallaTecChangeAmountFragment fragment;

    public ChangeAmountFragmentLaunch(DallaTecChangeAmountFragment DallaTecChangeAmountFragment, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super( 2,completion);
        this.fragment = DallaTecChangeAmountFragment;

    }


    @Override
    public final Object invoke(Object object,Object o1) {
       return ((ChangeAmountFragmentLaunch) create((CoroutineScope) object,(kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value,kotlin.coroutines.Continuation completion2) {
        return new ChangeAmountFragmentLaunch(this.fragment,completion2);
    }



    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failed resume value before any work is done.
            kotlin.ResultKt.throwOnFailure(o);


        int i = DallaTecChangeAmountFragment.DEFAULT_VALUE;
        ChangeAmountViewModel viewModel = this.fragment.getSeamlessViewModel();
        // launch in the view model's scope
        viewModel.onUnauthorized();
        // Nothing here suspends, so Unit is returned directly instead of COROUTINE_SUSPENDED.
        return kotlin.Unit.INSTANCE;

    }


}
