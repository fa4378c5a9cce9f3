/*
 * Function1 that carries a target function plus two captured values and, on invoke, hands all
 * three and the incoming argument to a handler picked by variant. Variant 0 treats them as
 * ResultMapper, Context and FillInData and passes an OpenAccountError to
 * SdkFacade.onNewAccountSetup. Any other variant treats them as DispatchFunction, Function1 and
 * SdkInitializer and passes a Result to SdkInitializer.onInitializeResult. Both branches return
 * Unit.
 */
package app.sdk.core;

import android.content.Context;
import app.cache.DispatchFunction;
import app.cache.FillInData;
import app.cache.SdkInitializer;
import app.model4.Result;
import kotlin.jvm.functions.Function1;

public final class PipelineFunction implements Function1 {
    // Selects which handler invoke forwards to.
    public final int variant;
    public final Function1 function;
    public final Object firstValue;
    public final Object secondValue;

    public PipelineFunction(Function1 function1, Object obj, Object obj2, int i) {
        this.variant = i;
        this.function = function1;
        this.firstValue = obj;
        this.secondValue = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SdkFacade.onNewAccountSetup((ResultMapper) this.function, (Context) this.firstValue, (FillInData) this.secondValue, (OpenAccountError) obj);
                return kotlin.Unit.INSTANCE;
            default:
                SdkInitializer.onInitializeResult((DispatchFunction) this.function, (Function1) this.firstValue, (SdkInitializer) this.secondValue, (Result) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
