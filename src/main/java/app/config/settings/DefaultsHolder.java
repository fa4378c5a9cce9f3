/*
 * Builds one static ModuleBuilder from ViewModelModule.extraModule when the class initialises.
 */
package app.config.settings;

import app.common2.ResultKt;

import modules.ModuleBuilder;

public abstract class DefaultsHolder {
    public static final ModuleBuilder defaults = ResultKt.buildModule(ViewModelModule.extraModule);
}
