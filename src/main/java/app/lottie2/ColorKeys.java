/*
 * Two fixed JSON name lists; selectName reports a match by its zero-based position.
 */
package app.lottie2;

import account.confirm.ResultCallback;

public abstract class ColorKeys {
    public static final ResultCallback typeKeys = ResultCallback.of("a");
    public static final ResultCallback colorKeys = ResultCallback.of("fc", "sc", "sw", "t");
}
