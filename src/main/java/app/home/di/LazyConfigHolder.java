/*
 * Creates a Koin module from HomeModule once, at class load.
 */
package app.home.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LazyConfigHolder {
    public static final Module lazyInstance = ModuleDSLKt.module(false, HomeModule.INSTANCE);
}
