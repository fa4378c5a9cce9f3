/*
 * Holds one SharedConfig, built at class load and shared by every reader.
 */
package app.common;

import app.config.SharedConfig;

public abstract class SharedHolder {

    public static final SharedConfig config = new SharedConfig();
}
