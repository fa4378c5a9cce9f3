/*
 * Loads native content-lib at class initialisation and exposes one native int-to-int method.
 */
package jp.branovo.cr.components;

import app.markers.MarkerCtorThree;

public final class Validate {
    static {
        new MarkerCtorThree(null);
        System.loadLibrary("content-lib");
    }

    public final native int getValidator(int code);
}
