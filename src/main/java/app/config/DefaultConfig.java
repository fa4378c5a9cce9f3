/*
 * Builds one shared ModuleBuilder from ModuleDefinition.INSTANCE when the class is first
 * initialized.
 */
package app.config;

import app.common2.ResultKt;

import di.ModuleBuilder;

public abstract class DefaultConfig {
    public static final ModuleBuilder defaultConfig;
    static {
        defaultConfig = ResultKt.buildModule(ModuleDefinition.INSTANCE);
    }
}
