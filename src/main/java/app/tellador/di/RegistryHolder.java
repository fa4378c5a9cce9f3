/*
 * Holds the module built once at class load from the TellaDor module.
 */
package app.tellador.di;

import app.common2.ResultKt;

import modules.ModuleBuilder;

public abstract class RegistryHolder {
    public static final ModuleBuilder registry = ResultKt.buildModule(TellaDorModuleKt.getTellaDorModule());
}
