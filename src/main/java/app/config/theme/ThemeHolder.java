/*
 * Builds one static Koin module from StorageModule.INSTANCE, with createdAtStart set to false.
 */
package app.config.theme;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class ThemeHolder {
    public static final Module theme = ModuleDSLKt.module(false, StorageModule.INSTANCE);
}
