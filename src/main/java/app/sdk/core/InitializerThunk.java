/*
 * Deferred call that captures a Context and a FillInData and passes them to
 * SdkFacade.startActivityAfterCheck only when invoked, then returns Unit.
 */
package app.sdk.core;

import android.content.Context;
import app.cache.FillInData;
import kotlin.jvm.functions.Function0;

public final class InitializerThunk implements Function0 {
    public final Context context;
    public final FillInData fillInData;

    public InitializerThunk(Context context, FillInData fillInData) {
        this.context = context;
        this.fillInData = fillInData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SdkFacade.startActivityAfterCheck(this.context, this.fillInData);
        return kotlin.Unit.INSTANCE;
    }
}
