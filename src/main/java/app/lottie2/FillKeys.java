/*
 * Six-name list: selectName gives 0 for "nm" through 5 for "hd".
 */
package app.lottie2;

import account.confirm.ResultCallback;

public abstract class FillKeys {
    public static final ResultCallback fillKeys = ResultCallback.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
