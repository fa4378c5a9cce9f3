/*
 * Adapts a one-argument function to one of two SdkInitializer handlers, chosen by a kind code
 * fixed at construction. The result is always Unit.
 */
package app.cache;

import app.model4.Result;

public final class DispatchFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public DispatchFunction(int i, kotlin.jvm.functions.Function1 oneArgFunction) {
        this.kind = i;
        this.function = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // Kind 0 casts the argument to Throwable and reports an initialization failure. Any other
        // kind casts it to Result and hands it to onFetchResult, so an argument of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                SdkInitializer.onInitializeFailure(this.function, (Throwable) obj);
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                SdkInitializer.onFetchResult(this.function, (Result) obj);
                result = kotlin.Unit.INSTANCE;
                break;
        }
        return result;
    }
}
