/*
 * Creates a Koin module from ScreenModule once, at class load.
 */
package app.navigation;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LazyLoggerHolder {
    public static final Module lazyInstance = ModuleDSLKt.module(false, ScreenModule.INSTANCE);
}
