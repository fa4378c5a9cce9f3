package jp.branovo.cr.components;

import app.markers.MarkerCtorTwo;

/**
 * Holds native methods, as Components does; the values come from the native library alone. The
 * library must be loaded before any of them is called.
 */
public final class Definitions {
    static {
        new MarkerCtorTwo(null);
        // Loaded in the static initializer, so the first use of the class loads it.
        System.loadLibrary("app-lib");
    }

    public final native String component1();

    public final native String component2();

    public final native String component3();

    public final native String component4();

    public final native String component5();

    public final native String component6();
}
