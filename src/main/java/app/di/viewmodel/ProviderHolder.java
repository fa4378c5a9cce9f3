/*
 * Exposes one shared ModuleBuilder, made by RuntimeSupport.moduleOf from ViewModelModule.INSTANCE
 * when the class loads.
 */
package app.di.viewmodel;

import common.RuntimeSupport;

import di.ModuleBuilder;

public abstract class ProviderHolder {
    public static final ModuleBuilder provider = RuntimeSupport.moduleOf(ViewModelModule.INSTANCE);
}
