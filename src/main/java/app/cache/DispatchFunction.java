package app.cache;

import app.model4.Result;

/**
 * One function class serving two callbacks; kind chooses failure or result handling.
 */
public final class DispatchFunction implements Ma.c_2 {
    public final int kind;
    public final Ma.c_2 function;

    public DispatchFunction(int i, Ma.c_2 oneArgFunction) {
        this.kind = i;
        this.function = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            // Kind 0 expects a Throwable and any other kind a Result; the wrong type makes the
            // cast throw.
            case 0:
                result = SdkInitializer.onInitializeFailure(this.function, (Throwable) obj);
                break;
            default:
                result = SdkInitializer.onFetchResult(this.function, (Result) obj);
                break;
        }
        return result;
    }
}
