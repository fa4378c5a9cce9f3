/*
 * Function1 whose receiver is stored as Object and cast according to variant. Variant 0 expects an
 * InitializeCallback given an OpenAccountError, variant 1 expects an SdkWebController given a
 * String, and any other variant expects a FetchCompletion given a Result. Receiver and argument
 * must match the variant or the casts throw ClassCastException; each branch returns Unit.
 */
package app.sdk.core;

import app.model4.Result;
import app.webbridge.SdkWebController;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function1 {
    // Selects which target invoke forwards to.
    public final int variant;
    public final Object receiver;

    public FunctionAdapter(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SdkFacade.deliverInitializeFailure((InitializeCallback) this.receiver, (OpenAccountError) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                SdkWebController.updateScreenId((SdkWebController) this.receiver, (String) obj);
                return kotlin.Unit.INSTANCE;
            default:
                SdkWebController.completeFetch((jp.branovo.bk.openaccount.sdk.FetchCompletion) this.receiver, (Result) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
