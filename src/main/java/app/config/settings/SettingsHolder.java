/*
 * Keeps a single static ModuleBuilder, made from ViewModelModule.mainModule once at class
 * initialisation.
 */
package app.config.settings;

import app.common2.ResultKt;

import modules.ModuleBuilder;

public abstract class SettingsHolder {
    public static final ModuleBuilder settingsProvider = ResultKt.buildModule(ViewModelModule.mainModule);
}
