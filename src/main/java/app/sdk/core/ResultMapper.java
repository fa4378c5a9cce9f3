/*
 * Function1 with no captured state. Variant 0 passes a Throwable to
 * SdkFacade.handleNewAccountError and returns Unit. Variant 1 removes a WeakListenerHolder from
 * ListenerRegistry and any other variant adds one; both return whatever ListenerRegistry returns
 * rather than Unit.
 */
package app.sdk.core;

import app.cache.ListenerRegistry;
import app.cache.WeakListenerHolder;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    // Selects which handler invoke forwards to.
    public final int variant;

    public ResultMapper(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SdkFacade.handleNewAccountError((Throwable) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                return ListenerRegistry.removeListener((WeakListenerHolder) obj);
            default:
                return ListenerRegistry.addListener((WeakListenerHolder) obj);
        }
    }
}
