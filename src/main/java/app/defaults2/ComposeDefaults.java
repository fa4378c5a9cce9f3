/*
 * Builds one Koin Module eagerly at class load from ModuleDefinition.INSTANCE, with false as its
 * first argument.
 */
package app.defaults2;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class ComposeDefaults {
    public static final Module defaultLazy = ModuleDSLKt.module(false, ModuleDefinition.INSTANCE);
}
