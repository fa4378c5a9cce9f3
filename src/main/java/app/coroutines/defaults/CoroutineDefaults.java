/*
 * Builds one module from CoroutinesModule.instance through ButtonListener.module when the class
 * initializes, and shares it.
 */
package app.coroutines.defaults;

import app.common2.ButtonListener;
import modules.ModuleBuilder;

public abstract class CoroutineDefaults {
    public static final ModuleBuilder module = ButtonListener.module(
            CoroutinesModule.instance
    );
}
