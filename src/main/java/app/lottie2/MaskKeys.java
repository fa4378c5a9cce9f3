/*
 * Six-name list for selectName: "s" is 0 through "hd" 5.
 */
package app.lottie2;

import account.confirm.ResultCallback;

public abstract class MaskKeys {
    public static final ResultCallback maskKeys = ResultCallback.of("s", "e", "o", "nm", "m", "hd");
}
