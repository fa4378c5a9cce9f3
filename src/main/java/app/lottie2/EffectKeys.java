/*
 * Name lists "ef" and "ty","v"; a match gives its zero-based position.
 */
package app.lottie2;

import account.confirm.ResultCallback;

public abstract class EffectKeys {
    public static final ResultCallback effectKeys = ResultCallback.of("ef");
    public static final ResultCallback valueKeys = ResultCallback.of("ty", "v");
}
