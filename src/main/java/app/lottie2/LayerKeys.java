/*
 * Four-name list for selectName: "nm" is 0 through "hd" 3.
 */
package app.lottie2;

import account.confirm.ResultCallback;

public abstract class LayerKeys {
    public static final ResultCallback layerKeys = ResultCallback.of("nm", "ind", "ks", "hd");
}
