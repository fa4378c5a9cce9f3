/*
 * Three-name list for selectName: "nm" is 0, "hd" 1, "it" 2.
 */
package app.lottie2;

import account.confirm.ResultCallback;

public abstract class GroupKeys {
    public static final ResultCallback groupKeys = ResultCallback.of("nm", "hd", "it");
}
