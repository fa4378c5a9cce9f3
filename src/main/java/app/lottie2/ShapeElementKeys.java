/*
 * Five-name list for selectName: "nm" is 0 through "d" 4.
 */
package app.lottie2;

import account.confirm.ResultCallback;

public abstract class ShapeElementKeys {
    public static final ResultCallback elementKeys = ResultCallback.of("nm", "p", "s", "hd", "d");
}
