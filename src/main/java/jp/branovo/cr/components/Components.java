/*
 * Loads native app-lib at class initialisation and exposes two native methods returning strings.
 */
package jp.branovo.cr.components;

import app.markers.MarkerCtorOne;

public final class Components {
    static {
        new MarkerCtorOne(null);
        System.loadLibrary("app-lib");
    }

    public final native String component1();

    public final native String component2();
}
