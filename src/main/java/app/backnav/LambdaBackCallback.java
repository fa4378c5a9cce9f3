/*
 * Stores a lazy holder and passes the enabled flag to its superclass; each a() call reads the
 * holder's value, casts it to Function0 and invokes it.
 */
package app.backnav;

import androidx.activity.F_2;

import kotlin.jvm.functions.Function0;

import runtime.LazyCallback;

public final class LambdaBackCallback extends F_2 {
    public final LazyCallback callbackLazy;

    public LambdaBackCallback(LazyCallback lazyCallback, boolean enabled) {
        super(enabled);
        this.callbackLazy = lazyCallback;
    }

    @Override // androidx.activity.F_2
    public final void a() {
        ((Function0) this.callbackLazy.getValue()).invoke();
    }
}
