/*
 * Function1 that routes one callback value to an SDKMainActivity handler chosen by variant. Each
 * variant casts its argument to a different type, so the value must match: a ButtonState for 0, a
 * CustomerInfo for 1, and an OpenAccountError for any other variant. A mismatch throws
 * ClassCastException, and every branch returns Unit.
 */
package app.sdk.core;

import app.cache.ButtonState;
import app.model3.CustomerInfo;
import jp.branovo.bk.sdk.SDKMainActivity;
import kotlin.jvm.functions.Function1;

public final class ActivityResultMapper implements Function1 {
    // Selects which activity handler invoke forwards to.
    public final int variant;
    public final SDKMainActivity activity;

    public ActivityResultMapper(SDKMainActivity sDKMainActivity, int i) {
        this.variant = i;
        this.activity = sDKMainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SDKMainActivity.onButtonStateChanged(this.activity, (ButtonState) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                SDKMainActivity.finishOnSuccess(this.activity, (CustomerInfo) obj);
                return kotlin.Unit.INSTANCE;
            default:
                SDKMainActivity.finishOnOutputError(this.activity, (OpenAccountError) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
